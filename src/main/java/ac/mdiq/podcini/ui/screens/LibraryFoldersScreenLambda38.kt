/*
 * Holds one untyped target and returns, by classId, either Unit after emptying a String state, or
 * an Offset computed from a magnifier node's text, selection and layout states and its current
 * magnifier size.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierKt
import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

/**
 * Shared lambda body: [classId] 0 clears a text state,
 * any other value computes the magnifier center of a text field.
 */
class LibraryFoldersScreenLambda38(
    val target: Any?,
    val classId: Byte
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (target as MutableState<String>).value = ""
                return Unit
            }
            else -> {
                val node = target as TextFieldMagnifierNodeImpl28
                val center = TextFieldMagnifierKt.calculateSelectionMagnifierCenterAndroid_hUlJWOE(node.textFieldState,
                    node.textFieldSelectionState, node.textLayoutState,
                    (node.`magnifierSize$delegate`.value as IntSize).packedValue)
                // The packed result is wrapped back into an Offset, so callers get a typed value.
                return Offset(center)
            }
        }
    }
}
