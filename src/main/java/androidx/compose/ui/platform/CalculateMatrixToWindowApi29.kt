/*
 * Computes viewToWindowMatrix, which maps the view's local coordinates to its window's
 * coordinates. It takes the view's transform to screen space, then shifts it by the offset between
 * the root view's window position and its screen position, and ends by copying it into
 * matrixValues with setFrom_tU_YjHk. tmpPositionArray is scratch space and needs at least two ints.
 */
package androidx.compose.ui.platform

import android.graphics.Matrix
import android.view.View

import io.github.zentelin.krdb.internal.schema.setFrom_tU_YjHk

object CalculateMatrixToWindowApi29 {
    fun calculateMatrixToWindow_V2T6pWw(
        view: View,
        matrixValues: FloatArray,
        viewToWindowMatrix: Matrix,
        tmpPositionArray: IntArray,
    ) {
        // The reset is needed because transformMatrixToGlobal modifies the matrix it is given, so
        // a reused matrix would otherwise keep the previous call's transform.
        viewToWindowMatrix.reset()
        view.transformMatrixToGlobal(viewToWindowMatrix)

        // Walk up to the topmost View in the hierarchy
        var rootView = view
        var parentView = rootView.parent
        // Stops at the first parent that is not a View, such as a ViewRootImpl or null.
        while (parentView is View) {
            rootView = parentView
            parentView = rootView.parent
        }

        rootView.getLocationOnScreen(tmpPositionArray)
        val rootViewScreenX = tmpPositionArray[0]
        val rootViewScreenY = tmpPositionArray[1]

        // Example: a root at screen (0, 80) and window (0, 0) gives a translation of (0, -80),
        // which turns screen coordinates into window coordinates.
        rootView.getLocationInWindow(tmpPositionArray)

        // Calculate the translation between a rootView and a Window's surface by subtracting
        // the rootView's Screen X position from the rootView's position in Window.
        viewToWindowMatrix.postTranslate(
            (tmpPositionArray[0] - rootViewScreenX).toFloat(),
            (tmpPositionArray[1] - rootViewScreenY).toFloat()
        )
        matrixValues.setFrom_tU_YjHk(viewToWindowMatrix)
    }
}
