/*
 * Holds two resource ids, a value and a change callback, and passes them to SettingsText when
 * called as a composable lambda.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.runtime.Composable

class SettingsTextContent(private val titleRes: Int, private val summaryRes: Int,
        private val value: String, private val onValueChange: (String) -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SettingsText(titleRes, summaryRes, value, onValueChange)
    }
}
