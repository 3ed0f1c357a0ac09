/*
 * Acts as a one-argument function whose behaviour is picked by classId. Id 0 turns a list of
 * WorkInfo into a sticky FeedUpdatingEvent on MainActivity's behalf. Any other id asks the
 * FocusTargetNode argument to move focus in the FocusDirection held as target.
 */
package ac.mdiq.podcini.activity

import ac.mdiq.podcini.utils.EventFlow
import ac.mdiq.podcini.utils.FlowEvent
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusTargetNode
import androidx.work.WorkInfo

class MainActivityLambda15(private val target: Any, private val classId: Byte) : (Any?) -> Any? {
    private fun updateFeedUpdatingState(mainAct: MainActivity, workInfos: List<WorkInfo>) {
        // the first emission only marks the observer as started
        if (!mainAct.hasFeedUpdateObserverStarted) {
            mainAct.hasFeedUpdateObserverStarted = true
            return
        }
        // Enqueued or running work counts as updating. For example, [SUCCEEDED, ENQUEUED] posts
        // true and an empty list posts false.
        val isAnyFeedUpdating = workInfos.any {
            it.state == WorkInfo.State.ENQUEUED || it.state == WorkInfo.State.RUNNING
        }
        EventFlow.postStickyEvent(FlowEvent.FeedUpdatingEvent(isAnyFeedUpdating))
    }

    override fun invoke(arg: Any?): Any? {
        return when (classId.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                updateFeedUpdatingState(target as MainActivity, arg as List<WorkInfo>)
            }
            else -> (arg as FocusTargetNode).requestFocus(target as FocusDirection)
        }
    }
}
