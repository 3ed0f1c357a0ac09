/*
 * No-argument callback that only resets autoEnableBoolState to false and touches no stored
 * preferences.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.runtime.MutableState

internal class ClearAutoEnableAction(
        val autoEnableBoolState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        autoEnableBoolState.value = false
    }
}
