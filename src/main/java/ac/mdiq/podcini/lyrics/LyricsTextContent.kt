/*
 * Fills a composable slot with a single Text, taking its source from the captured value, which is
 * cast according to classId.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.res.stringResource

// classId 0 shows the track title of a Lyrics, otherwise a string resource held in a MutableIntState
internal class LyricsTextContent(
    private val text: Any,
    private val classId: Byte
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        when (classId.toInt()) {
            0 -> {
                // The cast happens before the skip check, so a value of the wrong type throws even
                // on a recomposition that would be skipped.
                val lyrics = text as Lyrics
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    Text(text = lyrics.track.title)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val textRes = text as MutableIntState
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The resource id is read from the state on every run, so changing intValue
                    // and recomposing swaps the string that is shown.
                    Text(text = stringResource(textRes.intValue))
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
