/*
 * Implements a one-argument function whose branch is chosen by kind. Kind 0 takes an OkHttpClient
 * and only casts it before returning Unit. Any other kind builds a cross-fade content transform.
 */
package io.ktor.client.engine.okhttp

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import okhttp3.OkHttpClient

class OkHttpEngineLambda1(val kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0.toByte() -> {
                val client = value as OkHttpClient
                client.javaClass
                return Unit
            }
            else -> {
                val scope = value as AnimatedContentTransitionScope<*>
                // Fade-in and fade-out both last 700 ms, so the incoming and outgoing content
                // cross-fade over the same interval.
                return ContentTransform(
                    fadeIn(animationSpec = tween(durationMillis = 700)),
                    fadeOut(animationSpec = tween(durationMillis = 700)),
                )
            }
        }
    }
}
