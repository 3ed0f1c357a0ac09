/*
 * Branch 0 adds default headers to every request from the client: a fixed browser-style User-Agent
 * and, when credentials sit in the request attributes under PodciniHttpClient.CredentialsKey, a
 * Basic Authorization header. Other classId values turn an AnimationVector2D back into an
 * IntOffset.
 */
package ac.mdiq.podcini.shared

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.unit.IntOffset
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.request.header
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

@OptIn(ExperimentalEncodingApi::class)
class PodciniHttpClientLambda1(val classId : Byte) : Function1<Any?, Any?> {
    override fun invoke(param: Any?): Any? = when (classId.toInt()) {
        0 -> {
            val option = param as DefaultRequest.DefaultRequestBuilder
            option.header("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:128.0) Gecko/20100101 Firefox/128.0")
            val credentials = option.attributes.getOrNull(PodciniHttpClient.CredentialsKey)
            if (credentials != null) {
                val username = credentials.username.orEmpty()
                // A null user name or password becomes empty, so user "bob" with no password
                // encodes "bob:" before Base64.
                val auth = "$username:${credentials.password.orEmpty()}"
                // Basic auth is only sent when a user name is set
                if (username.isNotEmpty()) {
                    option.header("Authorization", "Basic ${Base64.encode(auth.encodeToByteArray())}")
                }
            }
            Unit
        }
        // AnimationVector2D to IntOffset converter
        else -> {
            val vector = param as AnimationVector2D
            // Math.round on a Float gives an Int rounded half up, so 2.5f becomes 3 and -2.5f
            // becomes -2.
            IntOffset(Math.round(vector.v1), Math.round(vector.v2))
        }
    }
}
