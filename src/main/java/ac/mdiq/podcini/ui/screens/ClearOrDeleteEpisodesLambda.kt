/*
 * A back or confirm action selected by classId. With 0, it clears episodeForInfo if it is set, and
 * only when it is already null does it run the screen's back logic with the state and list. Any
 * other value runs DeleteEpisodesWarnLocalRepeat2 with the list and the deferred in f1 through
 * runOnIOScope.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.DeleteEpisodesWarnLocalRepeat2
import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.ui.compose.episodeForInfo
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CompletableDeferred

class ClearOrDeleteEpisodesLambda(val list: List<*>, private val f1: Any?, val classId: Byte) : () -> Any? {
    override fun invoke(): Any? {
        return when (classId.toInt()) {
            0 -> {
                val state = f1 as MutableState<*>
                // A single call does only one of the two steps, so a second back is needed after
                // an info view closes.
                if (episodeForInfo != null) episodeForInfo = null else `UnifiedLibraryScreen$back`(state, list)
                Unit
            }
            else -> {
                runOnIOScope(DeleteEpisodesWarnLocalRepeat2(list, f1 as CompletableDeferred<*>, null))
                Unit
            }
        }
    }
}
