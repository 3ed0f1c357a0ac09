/*
 * Callback whose target must be a MutableState for kind 0 and a ViewFactoryHolder otherwise,
 * because each branch casts it to that type.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState
import androidx.compose.ui.viewinterop.AndroidViewHolder
import androidx.compose.ui.viewinterop.ViewFactoryHolder

// kind 0 sets the given flag, any other kind runs the view holder's update
class ShowStateAction(private val target: Any?, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            0 -> (target as MutableState<Boolean>).value = true
            else -> AndroidViewHolder.`runUpdate$lambda$0`(target as ViewFactoryHolder<*>)
        }
    }
}
