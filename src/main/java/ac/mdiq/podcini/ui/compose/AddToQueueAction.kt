/*
 * Click callback that puts the episode at the back of the active queue through addEpisodeToQueue
 * on the IO scope.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.Episode

class AddToQueueAction(
    private val episode: Episode,
    private val onDone: () -> Unit
) : () -> Unit {
    override fun invoke() {
        runOnIOScope {
            addEpisodeToQueue(episode)
        }
        // onDone is called after the work is handed to runOnIOScope.
        onDone()
    }
}
