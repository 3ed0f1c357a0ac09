/*
 * classId picks the job: 0 runs the captured action state on an episode, other values record
 * padding for the layout inspector.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.ui.actions.EpisodeAction
import ac.mdiq.podcini.ui.actions.NoAction

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.InspectorInfo

class EpisodesVMKtLambda6(private val value: Any, private val classId: Byte) : Function1<Any?, Any?> {
	override fun invoke(input: Any?): Any? {
		return when (classId) {
			0.toByte() -> {
				val actionState = value as MutableState<*>
				val episode = input as Episode
				// NoAction means no swipe action is chosen yet, so the dialog is opened rather
				// than acting on the episode.
				if (actionState.value is NoAction)  showSwipeActionsDialog = true
				else (actionState.value as EpisodeAction).performAction(episode)
				Unit
			}
			else -> {
				val info = input as InspectorInfo
				info.properties["paddingValues"] = value as PaddingValues
				Unit
			}
		}
	}
}
