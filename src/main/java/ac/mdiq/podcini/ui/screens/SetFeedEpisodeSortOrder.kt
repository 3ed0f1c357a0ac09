/*
 * Stores the given episode sort order through a Realm write; no player or screen state is
 * refreshed here.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.getRealm
import ac.mdiq.podcini.storage.specs.EpisodeSortOrder

suspend fun setFeedEpisodeSortOrder(order: EpisodeSortOrder) {
    val localRealm = getRealm()
    localRealm.write(SortOrderWriteAction(order, 1))
}
