/*
 * Gathers the playlist editor's inputs into a save request and runs the save in a coroutine. Each
 * call marks saving and hides the editor, then reads the name, mode and selection flags. It builds
 * a detached PlayQueue that carries every rule field and a sort order, then launches
 * playlistEditorSave in the given scope. That call also gets the error, editor and saving states.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.specs.EpisodeSortOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PlaylistControlsSaveAction(
    private val feedSet: Set<Long>,
    private val scope: CoroutineScope,
    private val isSaving: androidx.compose.runtime.MutableState<Boolean>,
    private val showEditor: androidx.compose.runtime.MutableState<Boolean>,
    private val nameState: androidx.compose.runtime.MutableState<String>,
    private val smart: androidx.compose.runtime.MutableState<Boolean>,
    private val includeAll: androidx.compose.runtime.MutableState<Boolean>,
    private val flag: androidx.compose.runtime.MutableState<Boolean>,
    private val feedIds: Set<Long>,
    private val queue: PlayQueue?,
    private val fallbackQueue: PlayQueue?,
    private val ruleKindState: androidx.compose.runtime.MutableState<String>,
    private val unfinishedState: androidx.compose.runtime.MutableState<Boolean>,
    private val favouriteState: androidx.compose.runtime.MutableState<Boolean>,
    private val downloadedState: androidx.compose.runtime.MutableState<Boolean>,
    private val browseFilterState: androidx.compose.runtime.MutableState<String>,
    private val tagState: androidx.compose.runtime.MutableState<String>,
    private val tagDescendantsState: androidx.compose.runtime.MutableState<Boolean>,
    private val textState: androidx.compose.runtime.MutableState<String>,
    private val artistState: androidx.compose.runtime.MutableState<String>,
    private val onDone: () -> Unit,
    private val isNew: Boolean,
    private val sessionGeneration: Long,
    private val selectedItems: List<Long>,
    private val errorState: androidx.compose.runtime.MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        isSaving.value = true
        showEditor.value = false
        // Surrounding spaces are dropped from the name, e.g. "  Morning " becomes "Morning".
        val nm = nameState.value.trim()
        val isSmart = smart.value
        val scope0 = includeAll.value
        // State values are read here, before the launch, so the coroutine uses the inputs as they
        // were at the time of the call.
        val sel = flag.value
        val ids = feedIds
        val refQueue = queue ?: fallbackQueue
        // ruleQueue is a new object that only carries rule settings into the save call. It is
        // never the queue being edited.
        val ruleQueue = PlayQueue()
        ruleQueue.ruleKind = ruleKindState.value
        ruleQueue.ruleUnfinished = unfinishedState.value
        ruleQueue.ruleFavourite = favouriteState.value
        ruleQueue.ruleDownloaded = downloadedState.value
        ruleQueue.ruleBrowseFilter = browseFilterState.value
        ruleQueue.ruleTag = tagState.value.trim()
        ruleQueue.ruleTagDescendants = tagDescendantsState.value
        ruleQueue.ruleText = textState.value
        ruleQueue.ruleArtist = artistState.value
        ruleQueue.ruleFeedIds.addAll(ids)
        // The sort order comes from the edited queue, else the fallback, else DATE_DESC when both
        // are null.
        ruleQueue.sortOrderCode = (refQueue?.sortOrder ?: EpisodeSortOrder.DATE_DESC).code
        // The launch returns at once, so isSaving stays true and the editor stays hidden until
        // playlistEditorSave changes them.
        scope.launch { playlistEditorSave(onDone, isNew, nm, isSmart, sessionGeneration, selectedItems, sel, ruleQueue, scope0, feedSet, errorState, showEditor, isSaving) }
    }
}
