/*
 * Labels a row with the matches string when the lookup has options, otherwise with the search
 * string. This is the same test LyricsModeSetter uses, so label and mode agree.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

private class LyricsModeLabel(private val lookup: MutableState<Lookup>) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // Reading lookup.value here makes the label recompose whenever the lookup state is
        // replaced.
        Text(stringResource(if (lookup.value.options.isNotEmpty()) R.string.lyrics_matches else R.string.lyrics_search))
    }
}
