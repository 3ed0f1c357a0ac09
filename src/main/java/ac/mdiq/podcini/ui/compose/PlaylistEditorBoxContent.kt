/*
 * Lays out the playlist editor as a centered rounded surface and fills it with
 * PlaylistEditorDialogContent. Most editor states are unwrapped with .value here, so this
 * composable subscribes to them and every edit recomposes the content with current values. The
 * feed id sets, feedListState, errorMessage and dirtyState are passed as the objects themselves,
 * so the content works on the same instances the caller holds.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.PlayQueue
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class PlaylistEditorBoxContent(
    private val queue: PlayQueue?,
    private val onDismiss: () -> Unit,
    private val saving: MutableState<Boolean>,
    private val saveFailed: MutableState<Boolean>,
    private val feedList: List<Long>,
    private val nameState: MutableState<String>,
    private val feedIds: MutableSet<Long>,
    private val kindState: MutableState<String>,
    private val unfinishedState: MutableState<Boolean>,
    private val selectedFeedIds: MutableSet<Long>,
    private val favouriteState: MutableState<Boolean>,
    private val downloadedState: MutableState<Boolean>,
    private val tagState: MutableState<String>,
    private val tagDescendantsState: MutableState<Boolean>,
    private val textState: MutableState<String>,
    private val artistState: MutableState<String>,
    private val smartState: MutableState<Boolean>,
    private val removeWhenFinishedState: MutableState<Boolean>,
    private val sortLatestState: MutableState<Boolean>,
    private val browseFilterState: MutableState<String>,
    private val feedListState: State<List<Long>>,
    private val errorMessage: MutableState<String?>,
    private val onSaved: () -> Unit,
    private val dirtyState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // Fills the screen but keeps clear of system bars, cutouts and the on-screen keyboard,
        // adds an 8dp margin, and centers its child.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .safeDrawingPadding()
                .imePadding()
                .padding(8.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Caps width at 720dp on large screens while filling narrower ones, and takes 94% of
            // the available height.
            Surface(
                modifier = Modifier
                    .widthIn(max = 720.dp)
                    .fillMaxWidth()
                    .fillMaxHeight(0.94f),
                shape = MaterialTheme.shapes.extraLarge,
            ) {
                // Plain fields arrive as read values, while dirtyState and errorMessage stay as
                // holders that the content shares with the caller.
                PlaylistEditorDialogContent(
                    queue = queue,
                    onDismiss = onDismiss,
                    saving = saving.value,
                    saveFailed = saveFailed.value,
                    feedList = feedList,
                    nameState = nameState.value,
                    feedIds = feedIds,
                    kindState = kindState.value,
                    unfinishedState = unfinishedState.value,
                    selectedFeedIds = selectedFeedIds,
                    favouriteState = favouriteState.value,
                    downloadedState = downloadedState.value,
                    tagState = tagState.value,
                    tagDescendantsState = tagDescendantsState.value,
                    textState = textState.value,
                    artistState = artistState.value,
                    smartState = smartState.value,
                    removeWhenFinishedState = removeWhenFinishedState.value,
                    sortLatestState = sortLatestState.value,
                    browseFilterState = browseFilterState.value,
                    feedListState = feedListState,
                    errorMessage = errorMessage,
                    onSaved = onSaved,
                    dirtyState = dirtyState,
                )
            }
        }
    }
}
