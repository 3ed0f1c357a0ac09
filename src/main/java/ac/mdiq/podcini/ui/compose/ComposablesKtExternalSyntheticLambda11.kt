/*
 * Holds one target and a selector byte; when called, it sets a Boolean state to false for selector
 * 0 or to true for 1, and for any other value it finishes a QueuePickerActivity.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.activity.QueuePickerActivity
import androidx.compose.runtime.MutableState

/**
 * Shared no-argument callback: [classId] selects the action performed on [target].
 */
class ComposablesKtExternalSyntheticLambda11(val target: Any?, val classId: Byte) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (classId.toInt()) {
            0 -> (target as MutableState<Boolean>).value = false
            1 -> (target as MutableState<Boolean>).value = true
            else -> (target as QueuePickerActivity).finish()
        }
    }
}
