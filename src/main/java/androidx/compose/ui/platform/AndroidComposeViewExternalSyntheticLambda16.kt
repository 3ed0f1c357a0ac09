/*
 * A no-argument function whose id picks one of three jobs. Id 0 lays out again the
 * AndroidViewHolder children of the view's _androidViewsHandler. Id 1 either requests focus for a
 * text field decorator node or shows its keyboard. Any other id returns an iterator over a
 * captured Iterable. Each branch casts captured to the type it needs, so the id and the captured
 * value must match.
 */
package androidx.compose.ui.platform

import androidx.compose.foundation.FocusableNode
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.viewinterop.AndroidViewHolder

public class `AndroidComposeView$$ExternalSyntheticLambda16`(@JvmField val captured: Any, @JvmField val id: Byte) : Function0<Any?> {
    override operator fun invoke(): Any? {
        when (id.toInt()) {
            0 -> {
                // A null _androidViewsHandler means there are no hosted views, so the branch only
                // returns Unit.
                val group = (captured as AndroidComposeView)._androidViewsHandler
                if (group != null) {
                    val childCount = group.childCount
                    // Lays out again every hosted Android view that requested it
                    for (i in 0 until childCount) {
                        val childAt = group.getChildAt(i)
                        val view = childAt as? AndroidViewHolder
                        if (view != null && view.isLayoutRequested) {
                            // Passing the view's current bounds runs its layout pass without
                            // moving or resizing it.
                            view.layout(view.left, view.top, view.right, view.bottom)
                        }
                    }
                }
                return Unit
            }
            1 -> {
                val node = captured as TextFieldDecoratorModifierNode
                // An unfocused node gets focus only when its focusableNode is attached. A node
                // that already has focus shows the software keyboard instead.
                if (!node.isFocused) {
                    val focusableNode: FocusableNode = node.focusableNode
                    if (focusableNode.isAttached) {
                        focusableNode.focusTargetNode.requestFocus(FocusDirection.Enter)
                    }
                } else {
                    node.requireKeyboardController().show()
                }
                // Returns true in every case, even when the node was detached and nothing
                // happened.
                return true
            }
        }
        return (captured as Iterable<*>).iterator()
    }
}
