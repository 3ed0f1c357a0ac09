/*
 * Bundles three no-argument bodies behind one Function0: launching the notification permission
 * request on a MainActivity, clearing a Boolean MutableState, and, for every other id, working out
 * where a text field's contextual toolbar should appear. The toolbar path reads the
 * TextFieldSelectionState's toolbar mode, selection, drag handle and layout coordinates. It builds
 * a box around the cursor or the selection handles in root coordinates and clips that box to the
 * field's visible bounds. The receiver must match the type the chosen body casts to, or a
 * ClassCastException is thrown.
 */
package ac.mdiq.podcini.activity

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState
import androidx.compose.foundation.text.selection.visibleBounds
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import kotlin.math.max
import kotlin.math.min

/* Several small lambdas sharing one class; classId picks the body */
class MainActivityLambda16(val receiver: Any, val classId: Byte) : Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Ids 0 and 1 return Unit early; any other id falls through to the toolbar computation
        // below.
        when (classId.toInt()) {
            0 -> {
                (receiver as MainActivity).requestPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
                return Unit
            }
            1 -> {
                (receiver as MutableState<Boolean>).value = false
                return Unit
            }
        }
        // Area in root coordinates for the text toolbar, or null when no toolbar should show
        val selectionState = receiver as TextFieldSelectionState
        val currentContextualToolbarState = selectionState.textToolbarState
        val currentTextFieldValue = selectionState.textFieldState.visualText
        val isCollapsed = currentTextFieldValue.selection.collapsed
        // An area is produced only when the toolbar mode matches the selection shape (Cursor for a
        // collapsed selection, Selection for a range), no handle is being dragged and input is by
        // touch; otherwise the result is null.
        if (((isCollapsed && currentContextualToolbarState == TextToolbarState.Cursor) ||
                        (!isCollapsed && currentContextualToolbarState == TextToolbarState.Selection)) &&
                selectionState.draggingHandle == null && selectionState.isInTouchMode
        ) {
            val textLayoutCoordinates = selectionState.textLayoutCoordinates
            if (textLayoutCoordinates != null) {
                val localVisibleBounds = textLayoutCoordinates.visibleBounds()
                // Visible part of the text layout, moved into root coordinates so it can be
                // compared with the handle box.
                val textFieldBoundsInRoot = Rect(
                    textLayoutCoordinates.localToRoot(localVisibleBounds.topLeft),
                    localVisibleBounds.size
                )

                val textLayoutCoordinates = selectionState.textLayoutCoordinates
                if (textLayoutCoordinates != null) {
                    val selection = selectionState.textFieldState.visualText.selection
                    // For a collapsed selection the box is just the cursor rectangle, mapped to
                    // root coordinates.
                    val handlesBox = if (selection.collapsed) {
                        val cursorRect = selectionState.cursorRect
                        Rect(
                            textLayoutCoordinates.localToRoot(
                                cursorRect.topLeft
                            ),
                            cursorRect.size
                        )
                    } else {
                        val selectionStart = textLayoutCoordinates.localToRoot(
                            selectionState.getHandlePosition(true)
                        )
                        val selectionEnd = textLayoutCoordinates.localToRoot(
                            selectionState.getHandlePosition(false)
                        )

                        // Without a layout result the line tops cannot be read, so the empty
                        // Rect.Zero is used.
                        val textLayoutResult = selectionState.textLayoutState.layoutResult
                        if (textLayoutResult == null) {
                            Rect.Zero
                        } else {
                            val startCursorRect = textLayoutResult
                                .getCursorRect(selection.start).top
                            val endCursorRect = textLayoutResult
                                .getCursorRect(selection.end).top
                            val startLineTop = textLayoutCoordinates.localToRoot(
                                Offset(0f, startCursorRect)
                            ).y
                            val endLineTop = textLayoutCoordinates.localToRoot(
                                Offset(0f, endCursorRect)
                            ).y
                            // The box runs horizontally between the two handle x positions and
                            // vertically from the higher of the two line tops down to the lower
                            // handle y.
                            Rect(
                                min(selectionStart.x, selectionEnd.x),
                                min(startLineTop, endLineTop),
                                max(selectionStart.x, selectionEnd.x).let {
                                    // When both handles share an x, for example 40f and 40f, right
                                    // becomes 41f, so the box keeps a width of 1.
                                    if (it == min(selectionStart.x, selectionEnd.x)) it + 1f else it
                                },
                                max(selectionStart.y, selectionEnd.y)
                            )
                        }
                    }
                    // Clips the box to the visible field; when they do not overlap, as with a
                    // selection scrolled out of view, no toolbar area is returned.
                    return if (handlesBox.overlaps(textFieldBoundsInRoot)) {
                        handlesBox.intersect(textFieldBoundsInRoot)
                    } else null
                } else throw IllegalStateException("textLayoutCoordinates should not be null.")
            }
        }
        return null
    }
}
