/*
 * Runs one of three deferred actions picked by a byte code, so one class serves several
 * no-argument callbacks.
 */
package androidx.compose.ui.platform

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.ui.viewinterop.AndroidViewHolder

/**
 * target must have the type its classId expects, or the cast in invoke throws ClassCastException.
 */
class AndroidComposeViewAction(private val target: Any, private val classId: Byte) : () -> Unit {
    override operator fun invoke() {
        // classId selects the action: 0 re-lays out pending view holders, 1 sets a state flag, else runs the wrapped function
        when (classId.toInt()) {
            0 -> {
                (target as AndroidComposeView)._androidViewsHandler?.apply {
                    // Only holders still waiting for layout are laid out again, at their current
                    // bounds.
                    for (i in 0 until childCount) (getChildAt(i) as? AndroidViewHolder)?.apply { if (isLayoutRequested) layout(left, top, right, bottom) }
                }
            }
            1 -> (target as MutableState<Boolean>).value = true
            else -> (target as () -> Unit)()
        }
    }
}
