/*
 * A no-argument callback whose behavior is picked by id. Id 0 clicks the captured ActionButton
 * with false. Any other id reapplies the ViewFactoryHolder's reset block to its typed view.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.actions.ActionButton
import android.view.View
import androidx.compose.ui.viewinterop.ViewFactoryHolder

/**
 * Id 0 clicks the action button; any other id runs the holder's reset block on its view.
 */
class EpisodeScreenLambda40(
    private val target: Any,
    private val id: Byte
) : () -> Any? {
    override fun invoke(): Any? {
        return when (id) {
            0.toByte() -> {
                (target as ActionButton).onClick(false)
                Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val holder = target as ViewFactoryHolder<View>
                val typedView = holder.typedView
                // The reset block is called with the typed view read on the line above.
                holder.resetBlock.invoke(typedView)
                Unit
            }
        }
    }
}
