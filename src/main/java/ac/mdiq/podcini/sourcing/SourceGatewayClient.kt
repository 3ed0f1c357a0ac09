/*
 * One provider app reached through its gateway: the package it came from, its attributes, and
 * calls run against its gateway or its provider. Top-level lookups find the client for a feed
 * (by the provider's feed type), for an episode (the provider that handles its download URL),
 * whether a feed comes from a provider app, and whether any provider offers several qualities.
 */
package ac.mdiq.podcini.sourcing

import ac.mdiq.podcini.shared.ProviderAttrs
import ac.mdiq.podcini.sources.IPodciniGateway
import ac.mdiq.podcini.sources.Provider
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed

/** The provider-filter lambda under the name its callers use. */
typealias SourceGatewayClientKtExternalSyntheticLambda0 = SourceGatewayClientLambda0

class SourceGatewayClient(val packageName: String, private val gateway: IPodciniGateway) {
    val attributes: ProviderAttrs?
        get() = gateway.attributes

    /** The gateway's provider, or null when the extension offers no provider support. */
    internal val provider: Provider?
        get() = gateway.provider

    /** Runs block on the gateway's provider; null when the gateway has no provider. */
    suspend fun <T> withProvider(block: suspend (Provider) -> T): T? {
        val p = provider ?: return null
        return block(p)
    }
}

/** The client whose provider's feed type is the feed's type, or null. */
fun clientByFeed(feed: Feed): SourceGatewayClient? {
    if (feed.type.isBlank()) return null
    return AppGatewayRegistry.clients.firstOrNull { it.attributes?.feedType == feed.type }
}

/** The client whose provider handles the episode's download URL, or null. */
fun clientByEpisode(episode: Episode): SourceGatewayClient? {
    val handlesEpisode = SourceGatewayClientKtExternalSyntheticLambda0(episode, 0)
    return AppGatewayRegistry.clients.firstOrNull { client -> client.provider?.let { handlesEpisode(it) } == true }
}

/** True when the feed comes from a provider app. */
fun Feed?.isExtFeed(): Boolean = this != null && clientByFeed(this) != null

/** True when some provider offers several video qualities. */
fun clientsHaveMultiQ(): Boolean = AppGatewayRegistry.clients.any { it.attributes?.hasMultiQualities == true }
