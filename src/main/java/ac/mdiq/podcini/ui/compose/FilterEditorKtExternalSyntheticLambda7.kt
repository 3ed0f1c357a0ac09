/*
 * Runs one of two two-argument actions chosen by the selector byte. For 0, the target is a
 * composable content block, which is drawn inside a side sheet; the two arguments are the composer
 * and change flags passed to that sheet. For any other value, the second argument is sent as a
 * drag Offset to a TextDragObserver, and the first argument is ignored.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp

/**
 * Shared two-argument callback: [classId] selects the action performed with [target].
 */
class FilterEditorKtExternalSyntheticLambda7(val target: Any?, val classId: Byte) : (Any?, Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?) {
        when (classId.toInt()) {
            0 -> {
                val content = target as @Composable () -> Unit
                // side sheet of fixed width at the end of the safe drawing area
                val sheet: @Composable () -> Unit = {
                    Box(Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.safeDrawing), contentAlignment = Alignment.CenterEnd) {
                        // Only the start corners are rounded, so the flat edge of the sheet lies
                        // against the end side where the Box aligns it.
                        Surface(modifier = Modifier.width(440.dp).fillMaxHeight(),
                            shape = RoundedCornerShape(topStart = 16.dp, bottomStart = 16.dp),
                            color = MaterialTheme.colorScheme.surface) {
                            content()
                        }
                    }
                }
                // a composable body runs with the caller's composer and change flags
                (sheet as (Composer, Int) -> Unit).invoke(first as Composer, second as Int)
            }
            else -> {
                val observer = target as TextDragObserver
                // A second argument that is not an Offset fails this cast with a
                // ClassCastException.
                observer.onDrag(second as Offset)
            }
        }
    }
}
