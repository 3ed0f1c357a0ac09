/*
 * Selects a feed's id, for use as a key or mapping function.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Feed

class EpisodesExternalSyntheticLambda163 : (Feed) -> Long {
    override fun invoke(feed: Feed)= feed.id
}
