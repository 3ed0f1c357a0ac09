/*
 * Works as a no-argument function picked by kind. Kind 0 sets the captured Boolean state to false.
 * Any other kind reruns the holder's updateBlock on its typedView.
 */
package ac.mdiq.podcini.ui.compose

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.viewinterop.ViewFactoryHolder

class EpisodeScreenLambda57(private val captured: Any, private val kind: Byte) : ()->Any {
    override operator fun invoke() : Any = when (kind.toInt()) {
        0 -> {
            (captured as MutableState<Boolean>).value = false
            Unit
        }
        else -> {
            val holder = captured as ViewFactoryHolder<View>
            holder.updateBlock(holder.typedView)
        }
    }
}
