/*
 * Applies a rating to the given episodes on the IO scope, then calls onDone at once without
 * waiting for that work.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.specs.Rating

class RateEpisodesAction(
    private val onDone: () -> Unit,
    private val episodes: List<*>,
    private val rating: Rating
) : () -> Unit {
    override fun invoke() {
        runOnIOScope(StoreEpisodesRating(episodes, rating, null))
        onDone.invoke()
    }
}
