/*
 * A one-argument callback whose behaviour is chosen by classId. Branch 0 stores a chosen string
 * into a captured mutable state. Any other branch treats the captured object as a
 * TextFieldSelectionManager and computes the rectangle spanning the current selection handles. It
 * reads the manager's state, offset mapping and text value, converts the handle and cursor
 * positions to root coordinates, builds a rect, and then translates it from root space into the
 * layout passed in.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.contextmenu.modifier.translateRootToDestination
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.math.max
import kotlin.math.min

class ComposablesKtLambda67(private val captured: Any, private val classId: Byte) : Function1<Any?, Any?> {
    
    override fun invoke(containerCoordinates: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                val selected = containerCoordinates as String
                (captured as MutableState<String>).value = selected
                return Unit
            }
            else -> {
                containerCoordinates as LayoutCoordinates
                captured as TextFieldSelectionManager
                // The state is read once here to decide whether any rectangle is built at all. The
                // later steps read captured.state again, so each handle lookup can still fall back
                // to zero on its own.
                val currentState = captured.state
                // Selection bounds in root coordinates; a missing or stale layout yields Rect.Zero
                val bounds = currentState?.let { state ->
                    if (state.isLayoutResultStale) {
                        null
                    } else {
                        state
                    }
                }?.let { layoutState ->
                    val start = captured.offsetMapping.originalToTransformed(captured.value.selection.start)
                    val end = captured.offsetMapping.originalToTransformed(captured.value.selection.end)

                    val startHandlePos = captured.state?.layoutCoordinates?.localToRoot(
                        captured.getHandlePosition(true)
                    ) ?: Offset.Zero
                    val endHandlePos = captured.state?.layoutCoordinates
                        ?.localToRoot(captured.getHandlePosition(false)) ?: Offset.Zero

                    // The vertical top comes from the cursor-rect tops at the start and end
                    // offsets, converted to root. A missing layout result or missing coordinates
                    // gives 0.
                    val topHandlePos = captured.state?.let {
                        it.layoutCoordinates?.localToRoot(
                            Offset(
                                0f,
                                it.layoutResult?.value?.getCursorRect(start)?.top ?: 0f
                            )
                        )
                    }?.y ?: 0f

                    val bottomHandlePos = captured.state?.let {
                        it.layoutCoordinates?.localToRoot(
                            Offset(
                                0f,
                                it.layoutResult?.value?.getCursorRect(end)?.top ?: 0f
                            )
                        )
                    }?.y ?: 0f

                    // Taking the smaller y keeps the top correct whether the selection runs
                    // forward or backward.
                    val topY = min(topHandlePos, bottomHandlePos)

                    val left = min(startHandlePos.x, endHandlePos.x)
                    val right = max(startHandlePos.x, endHandlePos.x)
                    val top = topY
                    val density = layoutState.textDelegate.density.density
                    // The bottom reaches 25 density-scaled units below the lower handle. For
                    // example, at density 2.0 a handle at y=300 gives a bottom of 350.
                    val bottom = max(startHandlePos.y, endHandlePos.y) + 25 * density

                    Rect(left = left, right = right, top = top, bottom = bottom)
                } ?: Rect.Zero

                // Without layout coordinates there is nothing to translate from, so the callback
                // returns null instead of a rect.
                return bounds.translateRootToDestination(
                    captured.state?.layoutCoordinates ?: return null,
                    containerCoordinates
                )
            }
        }
    }
}
