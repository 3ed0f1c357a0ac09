/*
 * Zero-argument callback with two bodies chosen by id. Id 0 is the readiness check given to
 * ReportDrawnWhen. It returns true only when the captured initialization state is true and the
 * activity's intentState is non-null. Any other id writes the node's current pinnable container
 * into the captured reference.
 */
package ac.mdiq.podcini.activity

import androidx.compose.foundation.text.modifiers.SelectableTextAnnotatedStringNode
import androidx.compose.runtime.State
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.node.currentValueOf
import kotlin.jvm.internal.Ref

class MainActivityLambda8(val first: Any?, val second: Any?, val id: Byte) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (id) {
            0.toByte() -> {
                val activity = first as MainActivity
                val state = second as State<Boolean>
                return state.value && activity.intentState != null
            }
            else -> {
                (first as Ref.ObjectRef<Any?>).element = (second as SelectableTextAnnotatedStringNode).currentValueOf(LocalPinnableContainer)
                return Unit
            }
        }
    }
}
