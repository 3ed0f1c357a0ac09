/*
 * A function object that maps an HttpClientEngineContainer to its name.
 */
package io.ktor.client

class HttpClientEngineContainerKtExternalSyntheticLambda0 : Function1<HttpClientEngineContainer, String> {
    override fun invoke(p0: HttpClientEngineContainer): String {
        return p0.name
    }
}
