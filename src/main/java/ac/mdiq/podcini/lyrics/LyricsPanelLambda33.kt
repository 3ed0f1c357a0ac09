/*
 * Shows the model label: the English-model string when lyrics are present and
 * AudioTiming.usesEnglishAlignment is true for their lines, otherwise the general model string,
 * including when lyrics is null.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

internal class LyricsPanelLambda33(val lyrics: Lyrics?) {
    @Composable
    operator fun invoke() {
        Text(stringResource(if (lyrics != null && AudioTiming.usesEnglishAlignment(lyrics.lines)) R.string.lyrics_english_model else R.string.lyrics_model))
    }
}
