/*
 * Shows a cancel action whose click runs a LyricsPickExtra, which holds the shared boolean state
 * and is remembered once across recompositions.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import studio.beldavan.podcini.R

class LyricsButtonContent(private val state: MutableState<Boolean>) {
    @Composable
    operator fun invoke() {
        val pickExtra = remember { LyricsPickExtra(state) }
        Action(R.string.cancel_label, onClick = pickExtra)
    }
}
