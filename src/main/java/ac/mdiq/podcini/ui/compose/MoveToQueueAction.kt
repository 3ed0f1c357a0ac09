package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.Episode

/**
 * Click callback that passes queueId, flag and episode to runQueueAction on the IO scope, then
 * calls onDone. A null queueId is passed through unchanged.
 */
class MoveToQueueAction(
    private val queueId: Long?,
    private val flag: Boolean,
    private val episode: Episode,
    private val onDone: () -> Unit
) : () -> Unit {
    override fun invoke() {
        runOnIOScope {
            runQueueAction(queueId, flag, episode)
        }
        onDone()
    }
}
