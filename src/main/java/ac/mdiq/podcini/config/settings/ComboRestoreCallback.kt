/*
 * A sealed family of one-argument callbacks, each holding a target fixed at construction and
 * returning a nullable result. One variant stores a folder's absolute path as the custom media
 * location in the saved preferences record. The other turns a text field's current selection into
 * a rectangle expressed in caller-supplied layout coordinates.
 */
package ac.mdiq.podcini.config.settings

import ac.mdiq.podcini.storage.model.AppPrefs

import androidx.compose.foundation.text.contextmenu.modifier.translateRootToDestination
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

import io.github.zentelin.krdb.MutableRealm
import io.github.zentelin.krdb.UpdatePolicy

import java.io.File

import kotlin.math.max
import kotlin.math.min

sealed class ComboRestoreCallback<T1, T2, R>(val target: T1): Function1<T2, R?> {
    // Switches the app preferences to the given custom media folder
    class ComboRestoreCallback1(target: File): ComboRestoreCallback<File, MutableRealm, Unit>(target) {
        override fun invoke(p1: MutableRealm) {
            // Takes the first stored AppPrefs record, if there is one; the writes below change it
            // inside whatever write transaction supplied p1.
            var appPrefs = p1.query(AppPrefs::class).first().find()
            // With no record yet, a default one is inserted first; UpdatePolicy.ERROR makes that
            // insert fail rather than update an existing object.
            if (appPrefs == null) appPrefs = p1.copyToRealm(AppPrefs(), UpdatePolicy.ERROR)
            appPrefs.useCustomMediaFolder = true
            appPrefs.customMediaUri = target.absolutePath
            appPrefs.customFolderUnavailable = false
        }
    }

    class ComboRestoreCallback2(target: TextFieldSelectionManager): ComboRestoreCallback<TextFieldSelectionManager, LayoutCoordinates, Rect?>(target) {
        override fun invoke(p1: LayoutCoordinates): Rect? {
            val state = target.state
            // Selection bounds in root coordinates, extended 25dp below the lower handle
            val localSelectionRect =
                if (state == null || state.isLayoutResultStale) Rect.Zero
                else {
                    val offsetMap = target.offsetMapping
                    val startOffset = offsetMap.originalToTransformed(target.value.selection.start)
                    val endOffset = offsetMap.originalToTransformed(target.value.selection.end)
                    // Handle positions are converted from the field's local space to root; a
                    // missing layoutCoordinates falls back to the origin.
                    val startHandlePos = state.layoutCoordinates?.localToRoot(target.getHandlePosition(true)) ?: Offset.Zero
                    val endHandlePos = state.layoutCoordinates?.localToRoot(target.getHandlePosition(false)) ?: Offset.Zero
                    val startCursorY = state.layoutCoordinates?.localToRoot(Offset(0f, state.layoutResult?.value?.getCursorRect(startOffset)?.top ?: 0f))?.y ?: 0f
                    val endCursorY = state.layoutCoordinates?.localToRoot(Offset(0f, state.layoutResult?.value?.getCursorRect(endOffset)?.top ?: 0f))?.y ?: 0f
                    // top and bottom are the smaller and larger handle x and are passed as the
                    // rect's left and right, so handles at x 120 and 40 give 40 and 120.
                    val top = min(startHandlePos.x, endHandlePos.x)
                    val bottom = max(startHandlePos.x, endHandlePos.x)
                    val cursorY = min(startCursorY, endCursorY)
                    // Multiplying 25 by density turns 25dp into pixels, so density 2.0 adds 50px
                    // below the lower handle.
                    val handleY = max(startHandlePos.y, endHandlePos.y) + (25.0f * state.textDelegate.density.density)
                    Rect(top, cursorY, bottom, handleY)
                }
            // Null when state or its layoutCoordinates is null; a stale layout still yields
            // Rect.Zero, translated from root into p1's space.
            return state?.layoutCoordinates?.let { translateRootToDestination(localSelectionRect, it, p1) }
        }
    }
}
