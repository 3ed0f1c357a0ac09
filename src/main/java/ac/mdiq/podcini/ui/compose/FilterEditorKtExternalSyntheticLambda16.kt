/*
 * A one-argument callback dispatched on classId. With 0 it sets the captured text as the
 * receiver's accessibility state description. With 1 it stores the received EpisodeState into the
 * captured state. With any other value it removes the received property from the current feed's
 * episode filter and passes the result to runOnIOScope.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.specs.EpisodeFilter
import ac.mdiq.podcini.storage.specs.EpisodeState
import ac.mdiq.podcini.ui.screens.FeedDetailsScreenTopHeaderAction

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.stateDescription

class FilterEditorKtExternalSyntheticLambda16(private val captured: Any, private val classId: Byte) :
    Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any?  {
        when (this.classId.toInt()) {
            0 -> {
                val str = this.captured as String
                (p0 as SemanticsPropertyReceiver).stateDescription = str
                return Unit
            }
            1 -> {
                val state = this.captured as MutableState<EpisodeState>
                state.value = p0 as EpisodeState
                return Unit
            }
            else -> {
                val feedState = this.captured as MutableState<Feed?>
                val property = p0 as String
                // The feed state must hold a feed, because a null value throws here. The filter is
                // changed in place and then handed, together with the state, to the action run
                // through runOnIOScope.
                val episodeFilter: EpisodeFilter = feedState.value!!.episodeFilter
                episodeFilter.propertySet.remove(property)
                runOnIOScope(FeedDetailsScreenTopHeaderAction(feedState, episodeFilter, null))
                return Unit
            }
        }
    }
}
