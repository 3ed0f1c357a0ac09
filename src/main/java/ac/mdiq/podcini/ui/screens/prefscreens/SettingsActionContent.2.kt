/*
 * Packs the arguments for SettingsAction into an object that can be used as a composable lambda.
 * Calling it passes all seven values unchanged, in constructor order.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.runtime.Composable

class SettingsActionContent(private val title: String, private val summary: String, private val buttonText: String,
        private val isEnabled: Boolean, private val isVisible: Boolean, private val isChecked: Boolean, private val onClick: () -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SettingsAction(title,summary,buttonText,isEnabled,isVisible,isChecked,onClick)
    }
}
