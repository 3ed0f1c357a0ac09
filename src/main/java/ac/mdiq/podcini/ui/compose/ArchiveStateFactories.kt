/*
 * A zero-argument factory keyed by classId: id 0 resets a Boolean state to false, and any other id
 * builds a text state from a duration filter.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.specs.FeedAutoDLEQFilter

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class ArchiveStateFactories(private val target: Any, private val classId: Byte) : () -> Any? {
    override fun invoke(): Any? {
        return when (classId) {
            0.toByte() -> {
                val target = target as MutableState<Boolean>
                target.value = false
            }
            else -> {
                // Integer division by 60 with a floor of 1: a maxDurationFilter of 150 gives "2",
                // and 45 gives "1".
                val minutes = (target as FeedAutoDLEQFilter).maxDurationFilter / 60
                mutableStateOf((minutes.takeIf { it >= 1 } ?: 1).toString())
            }
        }
    }
}
