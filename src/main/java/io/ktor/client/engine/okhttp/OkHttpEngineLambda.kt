/*
 * Packs two no-argument actions into one callable, selected by a byte at construction.
 */
package io.ktor.client.engine.okhttp

import ac.mdiq.podcini.ui.screens.navBack
import okhttp3.OkHttpClient

// classId picks the action: 0 builds a default OkHttpClient, anything else navigates back.
class OkHttpEngineLambda(val classId: Byte): ()->Any {
    override fun invoke(): Any {
        return when (classId) {
            0.toByte() -> OkHttpClient.Builder().build()
            else -> {
                navBack()
                // Returning Unit keeps the navigation branch a value of type Any.
                Unit
            }
        }
    }
}
