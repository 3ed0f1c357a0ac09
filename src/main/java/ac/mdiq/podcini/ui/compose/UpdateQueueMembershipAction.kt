package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.Episode

/**
 * Click callback that runs updateQueueMembership on the IO scope, then calls onDone. When inLater
 * is true the episode is removed from the queue with id 0, and when it is false it is added.
 */
class UpdateQueueMembershipAction(
    private val onDone: () -> Unit,
    private val inLater: Boolean,
    private val episode: Episode
) : () -> Unit {
    override fun invoke() {
        runOnIOScope {
            updateQueueMembership(episode, inLater)
        }
        onDone()
    }
}
