/*
 * Keeps every argument of one EpisodeLazyColumn call and, when invoked with a Composer and an Int,
 * calls EpisodeLazyColumn again with the same values. Items, feed, queue, list state, selection
 * counts, status flags, swipe actions and callbacks pass through unchanged in declaration order.
 * They are followed by the Composer, three updated change-flag words and the default mask. The Int
 * argument is cast but its value is never read.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.ui.actions.ButtonTypes
import ac.mdiq.podcini.ui.actions.SwipeActions

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.glance.action.ActionKt

class EpisodesVMLambda3(
    private val items: List<*>,
    private val feed: Feed?,
    private val isFeedScreen: Boolean,
    private val queue: PlayQueue?,
    private val listState: LazyListState,
    private val selectedCount: Int,
    private val total: Int,
    private val isSelectionMode: Boolean,
    private val isSearching: Boolean,
    private val isRefreshing: Boolean,
    private val statusMode: StatusRowMode,
    private val swipeActions: SwipeActions,
    private val onRefresh: () -> Unit,
    private val onSelected: (Episode) -> Unit,
    private val isFiltered: Boolean,
    private val isEditing: Boolean,
    private val isLoading: Boolean,
    private val buttonType: ButtonTypes,
    private val itemContent: (Int, Episode, Boolean) -> Unit,
    private val showDivider: Boolean,
    private val showBadge: Boolean,
    private val extra: Any?,
    private val sortIndex: Int,
    private val hasHeader: Boolean,
    private val onDismiss: () -> Unit,
    private val selectedItems: List<Episode>,
    private val onAction: (SelectAction, List<Episode>) -> Unit,
    private val onBack: () -> Unit,
    private val changed1: Int,
    private val changed2: Int,
    private val changed3: Int,
    private val defaultMask: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        val localComposer = p0 as Composer
        p1 as Int
        // Only the first flag word gets bit 0 set before updating; changed2 and changed3 are
        // updated exactly as captured.
        val updatedChangedFlags = ActionKt.updateChangedFlags(changed1 or 1)
        val updatedChangedFlags1 = ActionKt.updateChangedFlags(changed2)
        val updatedChangedFlags2 = ActionKt.updateChangedFlags(changed3)
        // The order must match EpisodeLazyColumn's parameter list exactly. Many neighbouring
        // parameters share a type, such as the runs of Booleans, so a swap would still compile but
        // would send values to the wrong parameters.
        EpisodeLazyColumn(
            items, feed, isFeedScreen, queue, listState, selectedCount, total, isSelectionMode,
            isSearching, isRefreshing, statusMode, swipeActions, onRefresh, onSelected, isFiltered,
            isEditing, isLoading, buttonType, itemContent, showDivider, showBadge, extra, sortIndex,
            hasHeader, onDismiss, selectedItems, onAction, onBack, localComposer, updatedChangedFlags, updatedChangedFlags1, updatedChangedFlags2, defaultMask)
        return Unit
    }
}
