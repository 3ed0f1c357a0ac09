/*
 * Passes two resource ids, the checked and enabled flags, and a callback to SettingsSwitch when
 * called as a composable lambda.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.runtime.Composable

/**
 * The flags are fixed when the object is built, so showing a new state requires a new instance.
 */
class SettingsSwitchContent(private val titleRes: Int, private val summaryRes: Int,
        private val isChecked: Boolean, private val isEnabled: Boolean, private val onCheckedChange: (Boolean) -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SettingsSwitch(titleRes,summaryRes,isChecked,isEnabled,onCheckedChange)
    }
}
