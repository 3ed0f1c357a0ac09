/*
 * Runs one of two no-argument callbacks chosen by classId: 0 sets a Boolean MutableState to false,
 * and any other id invalidates the layer of a ViewFactoryHolder's layout node.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.viewinterop.ViewFactoryHolder

// Several lambdas share this class; classId selects which one runs.
class EpisodeScreenLambda17(target: Any?, classId: Byte) : Function0<Any?> {
    @JvmField val classId: Byte = classId
    @JvmField val target: Any? = target

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (this.classId.toInt()) {
            0 -> {
                val state = this.target as MutableState<Boolean>
                state.value = false
                return Unit
            }
            else -> {
                val holder = this.target as ViewFactoryHolder
                holder.layoutNode.invalidateLayer()
                return Unit
            }
        }
    }
}
