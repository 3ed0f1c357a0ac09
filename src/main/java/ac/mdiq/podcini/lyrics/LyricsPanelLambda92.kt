/*
 * Stores a string resource id and a click callback, and passes them unchanged to LyricMenuItem
 * each time invoke runs.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.Composable

/**
 * Restarts [LyricMenuItem] with its captured arguments.
 */
private class LyricsPanelLambda92(private val text: Int, private val onClick: () -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LyricMenuItem(text, onClick)
    }
}
