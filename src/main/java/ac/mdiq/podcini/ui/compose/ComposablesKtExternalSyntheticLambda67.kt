/*
 * Backs two callbacks that each take one argument: branch 0 writes an incoming String into a
 * captured state, and every other id calls a captured function and returns its result as an
 * Offset.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

class ComposablesKtExternalSyntheticLambda67(
    @JvmField val captured: Any?,
    @JvmField val classId: Byte
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        // classId selects which of the merged lambda bodies runs
        when (classId.toInt()) {
            0 -> {
                val state = captured as MutableState<String>
                val text = obj as String
                state.value = text
                return Unit
            }
            else -> {
                // A result that is not an Offset throws ClassCastException.
                val function = captured as () -> Any?
                return function() as Offset
            }
        }
    }
}
