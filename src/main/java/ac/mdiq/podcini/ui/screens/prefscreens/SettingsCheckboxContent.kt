/*
 * Captures a title, a checked flag and a callback, and passes them to SettingsCheckbox when called
 * as a composable lambda.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.runtime.Composable

class SettingsCheckboxContent(private val title: String, private val checked: Boolean, private val onCheckedChange: (Boolean) -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SettingsCheckbox(title,checked,onCheckedChange)
    }
}
