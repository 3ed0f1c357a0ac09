/*
 * Shows the search button of the lyrics panel. It is enabled only when the query has a non-blank
 * character, so a query of "   " leaves it disabled.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/** Search action, enabled once the query is not blank. */
class LyricsPanelExternalSyntheticLambda79(
    val song: Song,
    val query: MutableState<String>,
    val results: MutableState<*>,
    val searchStatus: MutableState<*>,
    val searchError: MutableState<*>,
    val selectedIndex: MutableIntState,
    val searching: MutableState<*>,
) : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Reading query.value here makes the button recompose as the query is typed.
            val searchEnabled = !query.value.isBlank()
            // The handler captures song directly, so it is rebuilt when a different song instance
            // arrives. The other captures are states and stay current through their values.
            val songChanged = composer.changedInstance(song)
            var onSearch = composer.rememberedValue()
            if (songChanged || onSearch === Composer.Empty) {
                onSearch = LyricsPanelExternalSyntheticLambda24(song, query, results, searchStatus, searchError,
                        selectedIndex, searching)
                composer.updateRememberedValue(onSearch)
            }
            LyricsPanelKt.Action(studio.beldavan.podcini.R.string.lyrics_search, searchEnabled, onSearch as () -> Unit, composer, 0, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }

}
