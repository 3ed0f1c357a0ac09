/*
 * Runs a deferred action picked by classId, with captured as its argument. Id 0 drops a user error by
 * id, id 1 sets up a ShortcutsActivity's screen, and any other id sets a boolean Compose state to
 * false.
 */
package ac.mdiq.podcini.utils

import ac.mdiq.podcini.activity.ShortcutsActivity
import ac.mdiq.podcini.activity.ShortcutsScreen
import ac.mdiq.podcini.storage.database.getFeedList
import ac.mdiq.podcini.storage.database.queuesLive
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.MutableState

class UserErrorsAction(private val classId: Byte, private val captured: Any) : () -> Any? {
    /**
     * Filters rather than removes, so every entry with this id leaves both history and pending. An
     * unknown id changes nothing.
     */
    operator fun invoke(id: String) {
        UserErrors.mutableHistory.value = UserErrors.mutableHistory.value.filter { it.id != id }

        UserErrors.mutablePending.value = UserErrors.mutablePending.value.filter { it.id != id }
    }

    override fun invoke(): Unit {
        when (classId.toInt()) {
            0 -> invoke(captured as String)
            1 -> {
                val activity = captured as ShortcutsActivity
                // A missing component gives an empty name, so all three flags come out false.
                val thisPkg = activity.intent.component?.className ?: ""
                val isFeed = thisPkg.endsWith("FeedAlias")
                val isQueue = thisPkg.endsWith("QueueAlias")
                val isFacet = thisPkg.endsWith("FacetAlias")
                activity.setContent { ShortcutsScreen(isFeed, activity, isQueue, isFacet) }
                if (isFeed) activity.feedItems = getFeedList("")
                if (isQueue) activity.queueList = queuesLive
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (captured as MutableState<Boolean>).value = false
            }
        }
    }

    /**
     * Binds the activity to action 1; the bundle is not used.
     */
    constructor(activity: ShortcutsActivity, bundle: Bundle?): this(1, activity)
}
