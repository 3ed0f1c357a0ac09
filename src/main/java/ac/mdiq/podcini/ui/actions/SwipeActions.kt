/*
 * The swipe actions of one episode list, kept per list under its tag in the app attributes'
 * swipeActionsMap as "leftId,rightId" (EpisodeAction ids). left and right hold the actions a swipe
 * towards that side (end to start: left) runs; a side not set yet holds NoAction. update stores a new pair.
 */
package ac.mdiq.podcini.ui.actions

import ac.mdiq.podcini.storage.database.appAttribsFlow
import ac.mdiq.podcini.storage.database.upsertBlk
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class SwipeActions(private val context: Context?, val tag: String) {
    val left: MutableState<EpisodeAction>
    val right: MutableState<EpisodeAction>

    init {
        val ids = appAttribsFlow.value.swipeActionsMap[tag]?.split(",")
        left = mutableStateOf(EpisodeAction.byId(ids?.getOrNull(0)))
        right = mutableStateOf(EpisodeAction.byId(ids?.getOrNull(1)))
    }

    fun update(leftAction: EpisodeAction, rightAction: EpisodeAction) {
        left.value = leftAction
        right.value = rightAction
        upsertBlk(appAttribsFlow.value) { it.swipeActionsMap[tag] = "${leftAction.id},${rightAction.id}" }
    }
}
