/*
 * Click callback that hides the dialog, then writes its captured value, which may be null, into
 * state1.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

private class SetValueClick(
    private val value: String?,
    private val state: MutableState<Boolean>,
    private val state1: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        setDialogVisible(state, false)
        state1.value = value
    }
}
