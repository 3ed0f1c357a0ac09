/*
 * Packages a SettingsChoice call with its title, selection flag and click handler as a composable
 * function object.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.runtime.Composable

private class SettingsChoiceContent(
    private val title: String,
    private val selected: Boolean,
    private val onClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SettingsChoice(title, selected, onClick)
    }
}
