/*
 * Groups five callbacks chosen by classId. They set a menu-expanded state, start a
 * PlaybackScreenSaveTask on the IO scope with a new String value, and read a magnifier node's
 * animated offset. They also place a Placeable at the origin and list the work_spec_id values of
 * dependency rows whose prerequisite_id is the captured id.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.ui.screens.prefscreens.PlaybackScreenSaveTask
import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Density
import androidx.sqlite.SQLiteConnection

class PlaybackLambda77(val captured: Any?, val classId: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                val isMenuExpanded = captured as MutableState<Boolean>
                val expanded = p1 as Boolean
                isMenuExpanded.value = expanded
                return Unit
            }

            1 -> {
                val isCalculating = captured as State<AppPrefs>
                val newValue = p1 as String
                // The task receives the AppPrefs state object itself rather than its current
                // value, together with the new String and a null third argument.
                runOnIOScope(PlaybackScreenSaveTask(isCalculating, newValue, null))
                return Unit
            }

            2 -> {
                val node = captured as TextFieldMagnifierNodeImpl28
                val it = p1 as Density
                // Returns the animatable's value at the moment of the call, so repeated calls
                // follow the animation as it runs.
                return with(node) { animatable.value as Offset }
            }

            3 -> {
                val placeable = captured as Placeable
                val scope = p1 as Placeable.PlacementScope
                return with(scope) { placeable.place(0, 0) }
            }

            else -> {
                val id = captured as String
                val it = p1 as SQLiteConnection
                val st = it.prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
                val list = mutableListOf<String>()
                try {
                    st.bindText(1, id)
                    // Collects every matching row in query order, so no matches give an empty
                    // list; the statement is closed even if a step throws.
                    while (st.step()) list.add(st.getText(0))
                } finally { st.close() }
                return list
            }
        }
    }
}
