/*
 * Composable holder that draws ArchiveTopBar with a fixed title string and fills its slot with
 * ListenScreenContent, passing every captured state and the scope straight through.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.compose.ArchiveTopBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import studio.beldavan.podcini.R

class ArchiveTopBarContent(
    private val dialogOpen: MutableState<Boolean>,
    private val menuExpanded: MutableState<Boolean>,
    private val searchQuery: MutableState<Boolean>,
    private val pageIndex: Int,
    private val sortOrder: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val loading: MutableState<Boolean>,
    private val errorMessage: MutableState<Boolean>
) {

    @Composable
    operator fun invoke() {
        ArchiveTopBar(
            stringResource(R.string.listening_now_playing)
        ) {
            // A new ListenScreenContent is built each time this slot runs, but the MutableState
            // references are shared, so its changes reach the caller's state.
            ListenScreenContent(dialogOpen, menuExpanded, searchQuery, pageIndex, sortOrder, scope, loading, errorMessage)()
        }
    }

}
