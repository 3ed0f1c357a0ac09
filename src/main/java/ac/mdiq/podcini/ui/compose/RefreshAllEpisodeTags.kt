/*
 * Runs the refresh of every episode's tags on Dispatchers.IO and suspends until it finishes.
 */
package ac.mdiq.podcini.ui.compose

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RefreshAllEpisodeTags {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            RefreshEpisodeTagsOnIo().invoke()
        }
    }
}
