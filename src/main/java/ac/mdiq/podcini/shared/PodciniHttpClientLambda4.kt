/*
 * Branch 0 sets the HttpTimeout plugin limits: 15 s to connect, 30 s of socket inactivity and 45 s
 * for the whole request. Other classId values copy a Rect's left, top, right and bottom into an
 * AnimationVector4D.
 */
package ac.mdiq.podcini.shared

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.geometry.Rect
import io.ktor.client.plugins.HttpTimeoutConfig

class PodciniHttpClientLambda4(val classId : Byte) : Function1<Any?, Any?> {
    override fun invoke(param: Any?): Any? = when (classId.toInt()) {
        0 -> { val option = param as HttpTimeoutConfig
            option.connectTimeoutMillis = 15000
            option.socketTimeoutMillis = 30000
            option.requestTimeoutMillis = 45000
            Unit
        }
        // Rect to AnimationVector4D converter
        else -> {
            val rect = param as Rect
            AnimationVector4D(rect.left, rect.top, rect.right, rect.bottom)
        }
    }
}
