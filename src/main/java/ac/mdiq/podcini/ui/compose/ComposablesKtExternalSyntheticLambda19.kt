/*
 * Returns a value chosen by the selector byte: Unit for 0 and 1, a new Boolean state holding true
 * for 2, and a list copy of backStack for any other value.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.activity.ShareReceiverActivity
import ac.mdiq.podcini.ui.screens.backStack
import androidx.compose.runtime.mutableStateOf

/**
 * Shared no-argument callback: [classId] selects what is produced.
 */
class ComposablesKtExternalSyntheticLambda19(val classId: Byte) : () -> Any? {

    override fun invoke(): Any? {
        return when (classId.toInt()) {
            0 -> Unit
            1 -> {
                ShareReceiverActivity.Companion
                Unit
            }
            2 -> mutableStateOf(true)
            // snapshot copy of the navigation back stack
            else -> backStack.toList()
        }
    }
}
