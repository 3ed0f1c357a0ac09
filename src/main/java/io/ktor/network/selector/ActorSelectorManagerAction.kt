/*
 * Holds two function objects. One closes an ActorSelectorManager when a completion callback
 * reports a failure. The other copies a Compose boolean state into every feed of feedsToSet inside
 * a Realm write.
 */
package io.ktor.network.selector

import ac.mdiq.podcini.shared.ProviderAttrs
import ac.mdiq.podcini.sourcing.SourceGatewayClient
import ac.mdiq.podcini.sourcing.clientByFeed
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.ui.screens.feedsToSet
import androidx.compose.runtime.MutableState
import io.github.zentelin.krdb.MutableRealm

internal class ActorSelectorManagerAction(private val actorSelectorManager: ActorSelectorManager) : Function1<Throwable?, Unit> {
    override fun invoke(it: Throwable?) {
        // A null cause means normal completion, so the manager stays open.
        if (it != null) actorSelectorManager.close()
    }
}

internal class StreamOverDownloadAction(private val state: MutableState<Boolean>) : Function1<MutableRealm, Unit> {
    override fun invoke(realm: MutableRealm) {
        for (feed: Feed in feedsToSet) {
            val client: SourceGatewayClient? = clientByFeed(feed)
            val attributes: ProviderAttrs? = client?.attributes
            // Feeds whose source cannot download are only updated when streaming is switched on
            if ((attributes == null || !attributes.supportDownload) && !state.value) continue
            // findLatest gives this write transaction's live copy of the feed, and a feed without
            // one is skipped.
            val latest = realm.findLatest(feed)
            if (latest != null) {
                latest.prefStreamOverDownload = state.value
                // Switching streaming on also turns auto-download off, while switching it off
                // leaves autoDownload as it was.
                if (state.value) latest.autoDownload = false
            }
        }
    }
}
