/*
 * Runs one of three actions chosen by classId: 0 sets a nullable state to null, 1 sets a Boolean
 * state to false, and any other value creates a new Boolean state that is true only when the
 * filter's maxDurationFilter is above zero, so a value of 0 gives false.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.specs.FeedAutoDLEQFilter
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class FileTagManagerKtExternalSyntheticLambda2(public val target: Any, private val classId: Byte) : Function0<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        return when (this.classId.toInt()) {
            0 -> {
                (target as MutableState<Any?>).value = null
                Unit
            }
            1 -> {
                (target as MutableState<Boolean>).value = false
                Unit
            }
            else -> mutableStateOf((target as FeedAutoDLEQFilter).maxDurationFilter > 0)
        }
    }
}
