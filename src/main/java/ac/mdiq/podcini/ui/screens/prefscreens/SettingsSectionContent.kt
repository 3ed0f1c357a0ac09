/*
 * Composable function object that renders a SettingsSection heading for the stored string resource
 * id.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable

private class SettingsSectionContent(
    @param:StringRes private val titleRes: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SettingsSection(titleRes)
    }
}
