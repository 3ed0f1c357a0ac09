/*
 * Composable function object that renders SettingsDescription with the stored text when invoked.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.runtime.Composable

private class SettingsDescriptionContent(
    private val text: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SettingsDescription(text)
    }
}
