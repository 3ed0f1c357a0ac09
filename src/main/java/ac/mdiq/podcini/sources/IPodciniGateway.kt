/*
 * The gateway a provider app exposes to the app once bound: its Provider, or null when the
 * extension offers no provider support.
 */
package ac.mdiq.podcini.sources

interface IPodciniGateway {
    val provider: Provider?
}
