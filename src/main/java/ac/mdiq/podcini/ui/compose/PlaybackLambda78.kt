/*
 * Holds three callbacks chosen by classId. They set a menu-expanded state and convert a DpSize
 * into a pixel magnifier size on a text field magnifier node. They also check through SQL whether
 * the work spec with the captured id has no dependency on a workspec whose state differs from 2.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.sqlite.SQLiteConnection

class PlaybackLambda78(val captured: Any?, val classId: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                val isMenuExpanded = captured as MutableState<Boolean>
                val expanded = p1 as Boolean
                isMenuExpanded.value = expanded
                return Unit
            }

            1 -> {
                val node = captured as TextFieldMagnifierNodeImpl28
                val newSize = p1 as DpSize
                // Density is read from the node's LocalDensity at call time, and width and height
                // are each rounded to pixels separately, so 100.dp at density 2.5 becomes 250 px.
                val density = node.currentValueOf(LocalDensity)
                node.magnifierSize =
                    with(density) { IntSize(newSize.width.roundToPx(), newSize.height.roundToPx()) }
                return Unit
            }

            else -> {
                val id = captured as String
                val it = p1 as SQLiteConnection
                // COUNT(*)=0 gives 1 when no dependency of this work spec points to a prerequisite
                // whose state is other than 2, and also when it has no dependencies at all; the
                // Long is then turned into a Boolean.
                val st = it.prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)")
                try {
                    st.bindText(1, id)
                    return if (st.step()) st.getLong(0).toInt() != 0 else false
                } finally { st.close() }
            }
        }
    }
}
