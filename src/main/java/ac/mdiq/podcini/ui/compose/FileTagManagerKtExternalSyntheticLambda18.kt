/*
 * Fills a lazy list for the retro tag import with a header item, one row per song in the export,
 * and a footer item. The header, rows and footer all share the expanded, selection and policy
 * states passed in, so a change made in one is seen by the others. Rows are given no key, so they
 * are identified by position only.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.tags.RetroTagExport
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class FileTagManagerKtExternalSyntheticLambda18(private val export: RetroTagExport, private val selectedIndex: MutableIntState, private val expanded: MutableState<Boolean>, private val pickedPolicy: MutableState<Boolean>, private val working: MutableState<Boolean>, private val failed: MutableState<Boolean>, private val done: MutableState<Boolean>, private val selectedKey: MutableState<Any?>, private val pendingCount: MutableState<Boolean>, private val onImport: () -> Unit, private val onSelect: (Any?) -> Unit, private val scope: CoroutineScope) :
    Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            retroImportHeader(expanded, onSelect, pickedPolicy, working, failed, done, this@FileTagManagerKtExternalSyntheticLambda18.selectedIndex)
        }
        // range lists the song indices, for example three songs give [0, 1, 2]; it is passed to
        // every row along with that row's index.
        val range = export.songs.indices.toList()
        scope.items(count = range.size, key = null, contentType = { null }) { index ->
            retroSongRow(range, export, expanded, onSelect, selectedKey, pickedPolicy, pendingCount, index)
        }
        scope.item {
            // The qualified this selects the class's coroutine scope, since the parameter named
            // scope is the list scope.
            retroImportFooter(this@FileTagManagerKtExternalSyntheticLambda18.scope, expanded, onSelect, onImport, pickedPolicy, working)
        }
    }
}
