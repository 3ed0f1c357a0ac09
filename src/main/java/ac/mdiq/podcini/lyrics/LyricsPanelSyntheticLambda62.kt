/*
 * Runs one of two actions picked by classId. With 0 it closes a Boolean state and launches an
 * activity-result launcher. With any other value it passes an action-sheet task for an Episode to
 * runOnIOScope and then calls a callback.
 */
@file:Suppress("UNCHECKED_CAST")

package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.ui.compose.`EpisodeActionSheetKt$EpisodeActionSheet$7$1$2$3$1$1`

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

class LyricsPanelSyntheticLambda62(val first: Any?, val second: Any?, val classId: Byte) : Function0<Any?> {

    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                val launcher = first as ManagedActivityResultLauncher<Array<String>, *>
                (second as MutableState<Boolean>).value = false
                launcher.launch(arrayOf("*/*"))
                return Unit
            }
            else -> {
                val function = first as Function0<*>
                val episode = second as Episode
                runOnIOScope(`EpisodeActionSheetKt$EpisodeActionSheet$7$1$2$3$1$1`(episode, null))
                function.invoke()
                return Unit
            }
        }
    }
}
