/*
 * A no-argument factory whose byte tag picks what it builds: tag 0 a list of seven episode
 * actions, tag 1 a new LayoutNode, any other tag a new UnlimitedCacheStorage.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.actions.AddComment
import ac.mdiq.podcini.ui.actions.AddTag
import ac.mdiq.podcini.ui.actions.AddTodo
import ac.mdiq.podcini.ui.actions.EpisodeAction
import ac.mdiq.podcini.ui.actions.SetDueDate
import ac.mdiq.podcini.ui.actions.SetPlaybackState
import ac.mdiq.podcini.ui.actions.Shelve
import ac.mdiq.podcini.ui.actions.Timer
import androidx.compose.ui.node.LayoutNode
import io.ktor.client.plugins.cache.storage.UnlimitedCacheStorage

class ArchiveUiKtExternalSyntheticLambda16(private val classId: Byte) : () -> Any? {
    override fun invoke(): Any? {
        return when (classId) {
            // Each call creates new action instances, so no two lists share them, and the list
            // keeps the order written here.
            0.toByte() -> listOf<EpisodeAction>(
                AddComment(), AddTag(), Shelve(), AddTodo(), SetPlaybackState(), SetDueDate(), Timer()
            )
            1.toByte() -> LayoutNode()
            else -> UnlimitedCacheStorage()
        }
    }
}
