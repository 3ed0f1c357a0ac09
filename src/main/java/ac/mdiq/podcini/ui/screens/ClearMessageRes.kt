/*
 * Sets messageRes to 0, the value that stands for no message being shown.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableIntState

/**
 * Clears the shown message.
 */
private class ClearMessageRes(
    private val messageRes: MutableIntState
) : () -> Unit {
    override fun invoke() {
        messageRes.intValue = 0
    }
}
