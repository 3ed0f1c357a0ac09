/*
 * Lays out the playlist editor as a centred card and passes every piece of editor state on to
 * PlaylistControlsEditorBody unchanged. The outer Box fills the screen, minus the safe drawing and
 * keyboard insets and an 8dp margin. A Surface inside it holds the body. The caller owns all the
 * state objects, and nothing in this function reads or writes them.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter
import ac.mdiq.podcini.storage.model.PlayQueue
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The body receives these same parameters by position and in this order. Adding or reordering a
 * parameter here must be mirrored in the call below, or values of the same type would silently
 * swap.
 */
@Composable
fun PlaylistEditorDialogContent(queue: PlayQueue?, dismiss: () -> Unit,
                                          isSaving: MutableState<Boolean>,
                                          showEditor: MutableState<Boolean>,
                                          selectedItems: List<Long>, smart: MutableState<Boolean>,
                                          sessionQueue: LibraryFilter,
                                          fromSelection: MutableState<Boolean>,
                                          selectedFeedIds: Set<Long>, nameState: MutableState<String>,
                                          selectedItemsToggle: MutableState<Boolean>, feedIds: Set<Long>,
                                          ruleKindState: MutableState<String>,
                                          ruleUnfinishedState: MutableState<Boolean>,
                                          ruleFavouriteState: MutableState<Boolean>,
                                          ruleDownloadedState: MutableState<Boolean>,
                                          ruleBrowseFilterState: MutableState<String>,
                                          ruleTagState: MutableState<String>,
                                          ruleTagDescendantsState: MutableState<Boolean>,
                                          ruleTextState: MutableState<String>,
                                          ruleArtistState: MutableState<String>,
                                          currentSortState: State<Any?>,
                                          saveError: MutableState<Boolean>,
                                          isNew: Boolean, onDone: () -> Unit, ruleFeedIdsValue: MutableState<Boolean>) {
    // The keyboard inset keeps the card above an open on-screen keyboard. The 8dp padding keeps it
    // clear of the inset edges.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.safeDrawing)
            .windowInsetsPadding(WindowInsets.ime)
            .padding(8.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Width is capped at 720dp on wide screens and fills narrower ones. For example, a 400dp
        // window minus 16dp of padding gives a 384dp card. Height takes 94% of the space left
        // after insets and padding.
        Surface(
            modifier = Modifier.widthIn(max = 720.dp).fillMaxWidth().fillMaxHeight(0.94f),
            shape = MaterialTheme.shapes.extraLarge,
        ) {
        // Arguments go in the declared order, so matching types such as the many Boolean states
        // depend on position rather than name.
        PlaylistControlsEditorBody(
                queue, dismiss, isSaving, showEditor, selectedItems, smart, sessionQueue, fromSelection,
                selectedFeedIds, nameState, selectedItemsToggle, feedIds, ruleKindState,
                ruleUnfinishedState, ruleFavouriteState, ruleDownloadedState, ruleBrowseFilterState,
                ruleTagState, ruleTagDescendantsState, ruleTextState, ruleArtistState, currentSortState,
                saveError, isNew, onDone, ruleFeedIdsValue
            )
        }
    }
}
