/*
 * Composable content that draws one Action from the label, enabled flag and click handler captured
 * at construction.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.Composable

private class ActionRestartLambda(private val labelId: Int, private val enabled: Boolean, private val onClick: () -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Action(labelId, enabled, onClick)
    }
}
