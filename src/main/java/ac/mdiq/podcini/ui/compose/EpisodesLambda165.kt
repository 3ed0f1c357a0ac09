/*
 * Holds three one-argument bodies chosen by classId: 0 maps a feed to its id, 1 sets default
 * headers on outgoing HTTP requests, and any other value halves a float.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.shared.HasCredentials
import ac.mdiq.podcini.shared.PodciniHttpClient
import ac.mdiq.podcini.storage.model.Feed
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.request.header
import kotlin.io.encoding.Base64

class EpisodesLambda165(private val classId: Byte): Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (classId.toInt()) {
            0 -> {
                p1 as Feed

                p1.id
            }
            1 -> {
                p1 as DefaultRequest.DefaultRequestBuilder

                // Every default request carries a fixed desktop browser User-Agent.
                p1.header("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:128.0) Gecko/20100101 Firefox/128.0")

                val creds: HasCredentials? = p1.attributes.getOrNull(PodciniHttpClient.CredentialsKey)

                // Basic auth is added only when credentials are attached and the username is
                // non-empty; a null password becomes empty, so user "bob" encodes "bob:".
                if (creds != null) {
                    val username = creds.username ?: ""
                    val password = creds.password ?: ""
                    if (username.isNotEmpty()) {
                        val encodedCreds =
                            Base64.encode("$username:$password".encodeToByteArray())
                        p1.header("Authorization", "Basic $encodedCreds")
                    }
                }
                Unit
            }
            else -> {
                p1 as Float

                p1 / 2f
            }
        }
    }
}
