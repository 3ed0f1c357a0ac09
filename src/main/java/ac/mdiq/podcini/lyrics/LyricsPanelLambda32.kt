/*
 * Shows a cancel action whose handler, LyricsPanelLambda65, is built once from the text state and
 * the constant 0, then reused across recompositions.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import studio.beldavan.podcini.R

internal class LyricsPanelLambda32(val text: MutableState<String>) {
    @Composable
    operator fun invoke() {
        val onClick = remember { LyricsPanelLambda65(text, 0) }
        Action(R.string.cancel_label, onClick = onClick)
    }
}
