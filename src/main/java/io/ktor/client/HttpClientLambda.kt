/*
 * One function type is shared by two unrelated jobs, chosen by the byte given at construction, so
 * every caller must pass an argument of the kind that byte expects.
 */
package io.ktor.client

import androidx.media3.common.Tracks
import io.ktor.client.plugins.defaultTransformers
import io.ktor.util.InternalAPI

/**
 * Shared function object: kind 0 installs the default request/response
 * transformers on a client, any other kind lists the formats of a track group.
 */
public class HttpClientLambda(public val classId: Byte) : (Any?) -> Any {

    @OptIn(InternalAPI::class)
    override fun invoke(o: Any?): Any = when (classId.toInt()) {
        0 -> {
            // If kind 0 receives anything other than an HttpClient, this cast throws.
            val client = o as HttpClient
            // Render interceptor on the request pipeline, Parse interceptors
            // (common and platform) on the response pipeline.
            client.defaultTransformers()
            // Unit is returned because the result type is non-null Any.
            Unit
        }
        else -> {
            // Any non-zero byte selects this branch; a group of length 3 yields the formats at
            // indices 0, 1 and 2, in that order.
            val group = o as Tracks.Group
            (0 until group.length).map { group.mediaTrackGroup.getFormat(it) }
        }
    }
}
