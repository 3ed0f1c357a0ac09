/*
 * Returns a value chosen by kind. Kind 0 switches a Boolean state off and yields Unit. Kind 1
 * forces a lazy value and returns its episode or null. Any other kind returns the captured value
 * unchanged.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.runtime.MutableState
import kotlin.Lazy

class EpisodesVMEpisodeSource(val captured: Any?, val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0.toByte() -> {
                @Suppress("UNCHECKED_CAST")
                (captured as MutableState<Boolean>).value = false
            }
            1.toByte() -> {
                return (captured as Lazy<*>).value as Episode?
            }
            else -> {
                return captured
            }
        }
        return Unit
    }
}
