/*
 * Has two modes, picked by classId. Mode 0 clears a String state and then launches an
 * activity-result launcher with null input. Any other mode decides whether the
 * ExposedDropdownMenuAnchorType in first may replace the one stored in second.
 */
@file:Suppress("UNCHECKED_CAST")

package ac.mdiq.podcini.lyrics

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.runtime.MutableState

class LyricsPanelSyntheticLambda80(val first: Any?, val second: MutableState<*>, val classId: Byte) : Function0<Any?> {

    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                val launcher = first as ManagedActivityResultLauncher<Any?, *>
                (second as MutableState<String>).value = ""
                launcher.launch(null)
                return Unit
            }
            else -> {
                val type = first as ExposedDropdownMenuAnchorType
                // The stored value must be a non-null ExposedDropdownMenuAnchorType, or this cast
                // throws. For example, type SecondaryNotEditable never writes, and
                // SecondaryEditable over a current PrimaryEditable leaves the state unchanged.
                val current = second.value as ExposedDropdownMenuAnchorType
                // Primary anchors always take over; a secondary editable anchor only replaces another one
                if (if (type != ExposedDropdownMenuAnchorType.PrimaryNotEditable && type != ExposedDropdownMenuAnchorType.PrimaryEditable)
                        (if (type == ExposedDropdownMenuAnchorType.SecondaryEditable) current == ExposedDropdownMenuAnchorType.SecondaryEditable else false)
                    else true
                ) {
                    (second as MutableState<ExposedDropdownMenuAnchorType>).value = type
                }
                return Unit
            }
        }
    }
}
