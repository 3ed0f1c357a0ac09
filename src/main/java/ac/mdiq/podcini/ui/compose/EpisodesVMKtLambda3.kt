/*
 * Replays one EpisodeLazyColumn call when Compose restarts this scope: the constructor captures
 * every argument and invoke hands them back unchanged with the current composer. The changed value
 * given to invoke is ignored; the three saved flag words and forceReturn carry the call's change
 * state instead.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.ui.actions.ButtonTypes
import ac.mdiq.podcini.ui.actions.SwipeActions

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Fields keep the exact parameter order of EpisodeLazyColumn, so adding or reordering a parameter
 * there needs the same change here and where this object is built.
 */
class EpisodesVMKtLambda3(private val episodes: MutableList<Episode>, private val feed: Feed?, private val showFeed: Boolean, private val queue: PlayQueue?,
                          private val listState: LazyListState, private val sizeid1: Int, private val sizeid2: Int, private val selected: Boolean, private val dragDropped: Boolean,
                          private val enableStream: Boolean, private val status: StatusRowMode, private val actionButton_: SwipeActions, private val onRefresh: () -> Unit,
                          private val onSelected: (Episode) -> Unit, private val actonMode: Boolean, private val animateDel: Boolean, private val longPressDrag: Boolean,
                          private val buttonTypes: ButtonTypes, private val itemContent: Function3<Any?, Any?, Any?, Unit>, private val curIndex1: Boolean, private val curPositionFraction1: Boolean,
                          private val onScroller: Any?, private val vibrations: Int, private val vibrated: Boolean, private val onEmpty: () -> Unit,
                          private val topContent: MutableList<Int>?, private val topContent2: (Int) -> Unit, private val fastScrollW: Float, private val topContent3: Function2<Any?, Any?, Unit>,
                          private val contentPadding: () -> Unit, private val  changedInto: Int, private val changedInto1: Int, private val changedInto2: Int, private val forceReturn: Int
) : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, changed: Int) {
		// Only the first flag word gets bit 1 ORed in, forcing the restart to run; the second and
		// third pass through updateChangedFlags as saved, and forceReturn goes through untouched.
		EpisodeLazyColumn(episodes, feed, showFeed, queue, listState, sizeid1, sizeid2, selected, dragDropped, enableStream, status, actionButton_, onRefresh, onSelected,
			actonMode, animateDel, longPressDrag, buttonTypes, itemContent, curIndex1, curPositionFraction1, onScroller, vibrations, vibrated, onEmpty, topContent,
			topContent2, fastScrollW, topContent3, contentPadding, composer, updateChangedFlags(changedInto or 1), updateChangedFlags(changedInto1), updateChangedFlags(changedInto2), forceReturn)
	}
}
