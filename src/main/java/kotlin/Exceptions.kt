/*
 * Helpers for throwables and for Android view geometry. Suppression is delegated to the platform
 * implementation. Stack traces are rendered by printing into an in-memory writer. A view's window
 * transform is built by recursing up to the topmost View and then applying each level's offsets
 * and matrix on the way back down.
 */
package kotlin

import android.graphics.Matrix
import android.view.View

import androidx.compose.ui.platform.AndroidComposeView_androidKt

import java.io.PrintWriter
import java.io.StringWriter

import kotlin.internal.PlatformImplementationsKt

import kotlinx.coroutines.flow.StartedEagerly

/**
 * Adds [exception] to the suppressed exceptions of this throwable, unless it is this throwable itself.
 */
fun Throwable.addSuppressed(exception: Throwable) {
    // The JVM rejects a throwable suppressing itself with IllegalArgumentException, so that case
    // is skipped without error.
    if (this !== exception) {
        PlatformImplementationsKt.IMPLEMENTATIONS.addSuppressed(this, exception)
    }
}

/**
 * Returns the full stack trace of this exception as a string.
 *
 * @param [e] the exception to get stacktrace from
 */
fun stackTraceToString(e: Throwable): String {
    val stringWriter = StringWriter()
    val printWriter = PrintWriter(stringWriter)
    e.printStackTrace(printWriter)
    // Flushing before reading makes sure all printed text is in the StringWriter.
    printWriter.flush()
    return stringWriter.toString()
}

/**
 * Accumulates into [matrix] the transformation from [view]'s local coordinates to window coordinates,
 * walking up the view hierarchy. [tmpMatrix] and [tmpLocation] are scratch buffers.
 */
fun transformMatrixToWindow_qGEkDyk(view: View, matrix: FloatArray, tmpMatrix: FloatArray, tmpLocation: IntArray) {
    val parent = view.parent
    if (parent is View) {
        transformMatrixToWindow_qGEkDyk(parent, matrix, tmpMatrix, tmpLocation)
        AndroidComposeView_androidKt.preTranslate_cG2Xzmc(matrix, -view.scrollX.toFloat(), -view.scrollY.toFloat(), tmpMatrix)
        // The parent's transform is applied first. At each level the net shift is position minus
        // scroll, so left 10 with scrollX 4 gives 6.
        AndroidComposeView_androidKt.preTranslate_cG2Xzmc(matrix, view.left.toFloat(), view.top.toFloat(), tmpMatrix)
    } else {
        view.getLocationInWindow(tmpLocation)
        AndroidComposeView_androidKt.preTranslate_cG2Xzmc(matrix, -view.scrollX.toFloat(), -view.scrollY.toFloat(), tmpMatrix)
        AndroidComposeView_androidKt.preTranslate_cG2Xzmc(matrix, tmpLocation[0].toFloat(), tmpLocation[1].toFloat(), tmpMatrix)
    }
    val viewMatrix: Matrix = view.matrix
    if (!viewMatrix.isIdentity) {
        StartedEagerly.setFrom_tU_YjHk(tmpMatrix, viewMatrix)
        AndroidComposeView_androidKt.preTransform_JiSxe2E(matrix, tmpMatrix)
    }
}
