/*
 * Branch 0 gives the HttpCookies plugin an AcceptAllCookiesStorage, so every cookie a server sets
 * is accepted and stored. Other classId values map an IntSize's width and height into an
 * AnimationVector2D.
 */
package ac.mdiq.podcini.shared

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.unit.IntSize
import io.ktor.client.plugins.cookies.AcceptAllCookiesStorage
import io.ktor.client.plugins.cookies.HttpCookies

class PodciniHttpClientLambda2(val classId : Byte) : Function1<Any?, Any?> {
    override fun invoke(param: Any?): Any? = when (classId.toInt()) {
        0 -> { val option = param as HttpCookies.Config
            option.storage = AcceptAllCookiesStorage()
            Unit
        }
        // IntSize to AnimationVector2D converter
        else -> {
            val size = param as IntSize
            AnimationVector2D(size.width.toFloat(), size.height.toFloat())
        }
    }
}
