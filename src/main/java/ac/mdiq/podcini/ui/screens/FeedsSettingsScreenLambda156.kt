/*
 * Applies one of four single-argument actions, picked by kind, to the argument it: storing a
 * String into a MutableState, running a callback that ignores it, removing the key it from a
 * snapshot map, or resetting every field of an optional format structure on the object it.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.datetime.internal.format.OptionalFormatStructure

// Merged lambda bodies, selected by [kind].
private class FeedsSettingsScreenLambda156(
    private val captured: Any?,
    private val kind: Byte
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val state = captured as MutableState<String>
                state.value = it as String
            }
            1 -> {
                val onCheck = captured as () -> Unit
                onCheck()
            }
            2 -> {
                (captured as SnapshotStateMap<Any?, Any?>).remove(it)
            }
            else -> {
                val structure = captured as OptionalFormatStructure<Any?>
                for (property in structure.fields) {
                    // Each field's default value is written to it in the order of
                    // structure.fields.
                    property.accessor.trySetWithoutReassigning(it, property.defaultValue)
                }
            }
        }
        // Every branch returns Unit.
        return Unit
    }
}
