/*
 * Writes arg into the shared state, and kind fixes the type arg must have: 0 a string, 1 layout
 * coordinates, otherwise an int, which also requires state to be a MutableIntState or the cast
 * throws.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

class FilterEditorLambda31(private val state: MutableState<Any?>, private val kind: Byte) : Function1<Any?, Any?> {
    override operator fun invoke(arg: Any?): Any? {
        when (kind.toInt()) {
            0 -> { state.value = arg as String; return Unit }
            1 -> { state.value = arg as LayoutCoordinates; return Unit }
            else -> { (state as MutableIntState).intValue = arg as Int; return Unit }
        }
    }
}
