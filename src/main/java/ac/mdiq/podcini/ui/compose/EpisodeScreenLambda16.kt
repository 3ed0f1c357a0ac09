/*
 * Runs one of two no-argument callbacks chosen by classId: 0 clears the webview-fullscreen flag,
 * and any other id passes a ViewFactoryHolder to AndroidViewHolder.runUpdate$lambda$0 and returns
 * its result.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.viewinterop.AndroidViewHolder
import androidx.compose.ui.viewinterop.ViewFactoryHolder

// Several lambdas share this class; classId selects which one runs.
class EpisodeScreenLambda16(target: Any?, classId: Byte) : Function0<Any?> {
    @JvmField val classId: Byte = classId
    @JvmField val target: Any? = target

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (this.classId.toInt()) {
            0 -> {
                val isWebviewFullscreen = this.target as MutableState<Boolean>
                isWebviewFullscreen.value = false
                return Unit
            }
            else -> {
                val theView = this.target as ViewFactoryHolder
                // Unlike the other branch, this returns the callee's value instead of Unit.
                return AndroidViewHolder.`runUpdate$lambda$0`(theView)
            }
        }
    }
}
