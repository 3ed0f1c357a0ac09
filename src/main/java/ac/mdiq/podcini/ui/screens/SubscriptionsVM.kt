/*
 * State of the subscriptions (Podcasts) page shared with other screens: the feed an episode's
 * "open podcast" entry last picked for display.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Feed

object SubscriptionsVM {
    var feedOnDisplay: Feed? = null
}
