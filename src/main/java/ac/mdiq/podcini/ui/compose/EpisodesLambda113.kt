/*
 * Runs one of two single-argument callbacks chosen by classId: id 0 stores a Boolean argument into
 * a captured MutableState, and any other id passes a node's parent coordinates to a captured
 * PopupLayout.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.window.PopupLayout

/** Shared function object; [classId] selects which behaviour [invoke] runs on [captured]. */
class EpisodesLambda113(val captured: Any?, val classId: Byte) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (classId.toInt()) {
            0 -> (captured as MutableState<Boolean>).value = arg as Boolean
            else -> {
                val layout = captured as PopupLayout
                // The !! throws when the given coordinates have no parent layout.
                val parentCoordinates = (arg as LayoutCoordinates).parentLayoutCoordinates!!
                layout.updateParentLayoutCoordinates(parentCoordinates)
            }
        }
        return Unit
    }
}
