/*
 * Holds two one-argument bodies picked by classId. Body 0 receives a newly built LibraryFilter,
 * keeps the tag fields from the filter captured when the lambda was made, stores the encoded
 * result in a string state and sets a Boolean state to false. Any other classId handles a tap at
 * an Offset in a text field. It always runs the first captured callback. Only when the field is
 * enabled and focused does it run the second callback, show the cursor handle for non-empty text,
 * hide the toolbar and move the cursor to the tap.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.text.input.internal.`TextFieldDecoratorModifierNode$pointerInputNode$1$1$$ExternalSyntheticLambda0`
import androidx.compose.foundation.text.input.internal.fromDecorationToTextLayout
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState
import androidx.compose.ui.geometry.Offset
import androidx.work.impl.`WorkDatabase_Impl$$ExternalSyntheticLambda3`

/** One-argument lambdas sharing one class; [classId] selects the body that runs. */
@Suppress("UNCHECKED_CAST")
class PlaylistControlsLambda15(val first: Any?, val second: Any?, val third: Any?, val classId: Byte) : (Any?) -> Any {
    override fun invoke(input: Any?): Any {
        when (classId.toInt()) {
            0 -> {
                val initialFilter = first as LibraryFilter
                val updateFilterStr = second as MutableState<String>
                val filterChanged = third as MutableState<Boolean>
                val newFilter = input as LibraryFilter
                // Only tags, allTags, excludedTags and descendants come from initialFilter, so the
                // incoming filter can set every other field but never these four.
                updateFilterStr.value = newFilter.copy(
                    tags = initialFilter.tags,
                    allTags = initialFilter.allTags,
                    excludedTags = initialFilter.excludedTags,
                    descendants = initialFilter.descendants
                ).encode()
                filterChanged.value = false
                return Unit
            }
            else -> {
                val onPointer = first as `TextFieldDecoratorModifierNode$pointerInputNode$1$1$$ExternalSyntheticLambda0`
                val state = second as TextFieldSelectionState
                val onFocused = third as `WorkDatabase_Impl$$ExternalSyntheticLambda3`
                val offset = input as Offset
                // This runs before the enabled and focused check, so it fires even on a disabled
                // or unfocused field.
                onPointer.invoke()
                val textLayoutState = state.textLayoutState
                if (state.enabled && state.isWindowAndTextFieldFocused) {
                    onFocused.invoke()
                    // Empty visual text never shows the handle; a length of 1 or more does.
                    if (state.textFieldState.visualText.text.length > 0) state.showCursorHandle = true
                    state.textToolbarState = TextToolbarState.None
                    // The tap point is first clamped into the visible bounds of the input text and
                    // then mapped from decoration to text-layout coordinates, so a tap in the
                    // padding still lands on the nearest offset.
                    state.placeCursorAtNearestOffset(
                        textLayoutState.fromDecorationToTextLayout(textLayoutState.coercedInVisibleBoundsOfInputText(offset))
                    )
                }
                return Unit
            }
        }
    }
}
