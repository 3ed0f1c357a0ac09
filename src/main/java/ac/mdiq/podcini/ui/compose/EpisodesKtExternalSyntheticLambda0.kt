/*
 * Runs one of two no-argument actions chosen by the id byte. Id 0 calls the wrapped function. Any
 * other id needs the target to be a ViewFactoryHolder.
 */
package ac.mdiq.podcini.ui.compose

import android.view.View
import androidx.compose.ui.viewinterop.ViewFactoryHolder

@Suppress("UNCHECKED_CAST")
class EpisodesKtExternalSyntheticLambda0(private val target: Any, private val id: Byte) : () -> Unit {
    override fun invoke() {
        when (id.toInt()) {
            0 -> {
                (target as Function0<*>).invoke()
            }
            else -> {
                val holder = target as ViewFactoryHolder<View>
                val typedView = holder.typedView
                // Passes the holder's current view to its reset block.
                holder.resetBlock.invoke(typedView)
            }
        }
    }
}
