/*
 * Holds a string resource id, an enabled flag and a click callback, and forwards them unchanged to
 * Action whenever invoked.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.Composable

/**
 * Restarts [Action] with its captured arguments.
 */
private class LyricsPanelLambda70(private val text: Int, private val enabled: Boolean, private val onClick: () -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Action(text, enabled, onClick)
    }
}
