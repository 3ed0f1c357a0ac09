/*
 * Renders a search button whose click runs StartLookupAction on the given nullable Boolean state
 * and passes no enabled flag to Action.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import studio.beldavan.podcini.R

/*
Search action button that starts a lookup.
 */
internal class SearchDisabledContent(
    private val state: MutableState<Boolean?>,
) {

    @Composable
    operator fun invoke() {
        // Remembered without keys, so a different state passed on a later composition is not
        // picked up.
        val onClick = remember { StartLookupAction(state) }
        Action(stringRes = R.string.lyrics_search,
            onClick = onClick)
    }
}
