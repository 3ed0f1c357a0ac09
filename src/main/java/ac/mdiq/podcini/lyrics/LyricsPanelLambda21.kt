/*
 * Shows a cancel action whose click handler is built once, from the text state and the constant 1,
 * and reused across recompositions.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.activity.`ComponentActivity$$ExternalSyntheticLambda8`
import studio.beldavan.podcini.R

internal class LyricsPanelLambda21(val text: MutableState<String>) {
    @Composable
    operator fun invoke() {
        val onClick = remember { `ComponentActivity$$ExternalSyntheticLambda8`(text, 1) }
        Action(R.string.cancel_label, onClick = onClick)
    }
}
