/*
 * Renders one caption cue as a full-width, bordered text row that reacts to taps, with the click
 * handler built from the player, cue and episode captured at construction. Invoking it hands the
 * caller's composer and change flags to the composable block, so the row is drawn inside the
 * caller's composition.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.storage.model.CaptionCue
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.ui.compose.getBorderColor
import ac.mdiq.podcini.ui.compose.getTextColor
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Composable content of a caption cue row: "speaker: text", clickable.
class CaptionCueRow(
    private val base: MediaPlayerBase,
    private val cue: CaptionCue,
    private val episode: Episode
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        runComposable(composer, changed) {
            // The speaker and the cue text are always joined by a colon and a space, so speaker
            // "A" with text "Hi" shows as "A: Hi".
            val text = "${cue.speaker}: ${cue.text}"
            val textColor = getTextColor()
            val bodyMedium = MaterialTheme.typography.bodyMedium
            val modifier = Modifier.fillMaxWidth().border(1.dp, getBorderColor().copy(alpha = 0.5f))
            // Keyed on base, cue and episode, the handler is built once and reused across
            // recompositions until one of the three changes, instead of being allocated on every
            // pass.
            val onClick = remember(base, cue, episode) { CaptionCueSeekAction(base, cue, episode) }
            Text(text, modifier = modifier.clickable(onClick = onClick), color = textColor, style = bodyMedium)
        }
    }
}

// Composable lambdas are compiled to (Composer, Int) -> Unit, so the block can run on the given composer.
@Suppress("UNCHECKED_CAST")
private fun runComposable(composer: Composer, changed: Int, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer, changed)
}
