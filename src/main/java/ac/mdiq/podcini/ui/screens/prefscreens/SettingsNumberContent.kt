/*
 * Holds the arguments of a SettingsNumber call, namely the title resource, lower and upper bounds,
 * label, flags, starting value and change callback, and replays them when invoked as a composable.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable

private class SettingsNumberContent(
    @param:StringRes private val titleRes: Int,
    private val minValue: Int,
    private val maxValue: Int,
    private val labelText: String,
    private val flags: Int,
    private val initialValue: Int,
    private val onValueChange: (Int) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments are positional, so their order must match the SettingsNumber parameter list,
        // with minValue coming before maxValue.
        SettingsNumber(
            titleRes,
            minValue,
            maxValue,
            labelText,
            flags,
            initialValue,
            onValueChange,
        )
    }
}
