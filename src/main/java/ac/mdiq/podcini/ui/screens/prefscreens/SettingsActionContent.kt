/*
 * Wraps a call to SettingsAction in a composable function object, capturing the title and summary
 * resource ids, the checked, enabled and selected flags and the click handler, and passing them
 * through unchanged when invoked.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable

private class SettingsActionContent(
    @param:StringRes private val titleRes: Int,
    @param:StringRes private val summaryRes: Int,
    private val checked: Boolean,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val onClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SettingsAction(
            titleRes,
            summaryRes,
            checked,
            enabled,
            selected,
            onClick,
        )
    }
}
