/*
 * The gateway a provider app exposes to the app once bound: its Provider, or null when the
 * extension offers no provider support, and the provider's attributes (name, feed type and what it
 * can do), or null when it gives none.
 */
package ac.mdiq.podcini.sources

import ac.mdiq.podcini.shared.ProviderAttrs

interface IPodciniGateway {
    val provider: Provider?

    val attributes: ProviderAttrs?
}
