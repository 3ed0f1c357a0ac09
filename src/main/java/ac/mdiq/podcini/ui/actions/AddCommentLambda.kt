/*
 * Runs one of two actions picked by classId: 0 casts target to AddComment and, only when
 * EpisodeAction.onEpisode is set, passes options built from it to runOnIOScope; any other id
 * searches online for the current feed's author, then opens FindFeeds.
 */
package ac.mdiq.podcini.ui.actions

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.ui.screens.FindFeeds
import ac.mdiq.podcini.ui.screens.navTo
import ac.mdiq.podcini.ui.screens.searchFeedsOnline
import androidx.compose.runtime.MutableState

class AddCommentLambda(private val target: Any, private val classId: Byte) : () -> Unit {
    override fun invoke() {
        when (classId) {
            0.toByte() -> {
                val comment = target as AddComment
                EpisodeAction.onEpisode?.run { runOnIOScope(AddCommentActionOptions(comment)) }
            }
            else -> {
                // If the state holds null, the template produces the query "null podcasts".
                val curFeed = (target as MutableState<Feed?>).value
                // The first parameter keeps its default value
                searchFeedsOnline(query = "${curFeed?.author} podcasts")
                navTo(FindFeeds)
            }
        }
    }
}
