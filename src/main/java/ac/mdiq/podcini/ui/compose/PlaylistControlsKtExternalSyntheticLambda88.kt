/*
 * Each call changes a captured Boolean state: kind 0 flips it, for example false to true, and any
 * other kind sets it to false.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class PlaylistControlsKtExternalSyntheticLambda88(@JvmField val captured: MutableState<Boolean>, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind.toInt()) {
            0 -> {
                captured.value = !captured.value
                Unit
            }
            else -> {
                captured.value = false
                Unit
            }
        }
    }
}
