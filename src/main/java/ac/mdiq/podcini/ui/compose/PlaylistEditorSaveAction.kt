/*
 * Collects the playlist editor's form state into a save request and hands it to savePlaylistEditor
 * on a coroutine. When invoked, it first marks the save as in progress and clears any earlier
 * failure. It then reads every state value synchronously, so the saved values are the ones shown
 * at click time even if the form changes while the coroutine runs. Rule settings travel in a fresh
 * PlayQueue that serves only as a holder, and the name, flags, feed lists, callbacks and status
 * states are passed beside it.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.specs.EpisodeSortOrder
import kotlinx.coroutines.launch

class PlaylistEditorSaveAction(
    private val selectedFeedIds: Set<Long>,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val saving: androidx.compose.runtime.MutableState<Boolean>,
    private val saveFailed: androidx.compose.runtime.MutableState<Boolean>,
    private val nameState: androidx.compose.runtime.MutableState<String>,
    private val removeWhenFinished: androidx.compose.runtime.MutableState<Boolean>,
    private val smart: androidx.compose.runtime.MutableState<Boolean>,
    private val sortLatest: androidx.compose.runtime.MutableState<Boolean>,
    private val feedIds: Set<Long>,
    private val currentQueue: PlayQueue?,
    private val fallbackQueue: PlayQueue?,
    private val kindState: androidx.compose.runtime.MutableState<String>,
    private val unfinishedState: androidx.compose.runtime.MutableState<Boolean>,
    private val favouriteState: androidx.compose.runtime.MutableState<Boolean>,
    private val downloadedState: androidx.compose.runtime.MutableState<Boolean>,
    private val browseFilterState: androidx.compose.runtime.MutableState<String>,
    private val tagState: androidx.compose.runtime.MutableState<String>,
    private val tagDescendantsState: androidx.compose.runtime.MutableState<Boolean>,
    private val textState: androidx.compose.runtime.MutableState<String>,
    private val artistState: androidx.compose.runtime.MutableState<String>,
    private val onSaved: () -> Unit,
    private val feedList: List<Long>,
    private val errorMessage: androidx.compose.runtime.MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        // Set before launching so the pending save shows at once; saveFailed is reset so an
        // earlier error does not linger.
        saving.value = true
        saveFailed.value = false
        // Only the name and tag are trimmed; text and artist rules are saved as typed.
        val trimmedName = nameState.value.trim()
        val finish = removeWhenFinished.value
        val isSmart = smart.value
        val wantsLatestSort = sortLatest.value
        val rules = PlayQueue().apply {
            ruleKind = kindState.value
            ruleUnfinished = unfinishedState.value
            ruleFavourite = favouriteState.value
            ruleDownloaded = downloadedState.value
            ruleBrowseFilter = browseFilterState.value
            ruleTag = tagState.value.trim()
            ruleTagDescendants = tagDescendantsState.value
            ruleText = textState.value
            ruleArtist = artistState.value
            ruleFeedIds.addAll(feedIds)
            // Sort order comes from the edited queue, else the fallback, else DATE_DESC, and is
            // stored as its code.
            sortOrderCode = ((currentQueue ?: fallbackQueue)?.sortOrder ?: EpisodeSortOrder.DATE_DESC).code
        }
        scope.launch {
            savePlaylistEditor(
                feedList = feedList,
                selectedFeedIds = selectedFeedIds,
                trimmedName = trimmedName,
                removeWhenFinished = finish,
                wantsSmart = isSmart,
                wantsLatestSort = wantsLatestSort,
                rules = rules,
                onSaved = onSaved,
                saving = saving,
                saveFailed = saveFailed,
                errorMessage = errorMessage,
            )
        }
    }
}
