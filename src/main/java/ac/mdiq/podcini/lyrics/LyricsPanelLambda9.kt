/*
 * Composable with two untyped parameters whose meaning depends on classId. 0 ignores them and
 * shows a cancel Action; other values store the transform origin computed from two IntRects.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.material3.calculateTransformOrigin
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.IntRect
import studio.beldavan.podcini.R

private class LyricsPanelLambda9(private val state: MutableState<Any?>, private val classId: Byte) : @Composable (Any?, Any?) -> Unit {
    @Composable
    override fun invoke(p1: Any?, p2: Any?) {
        when (classId.toInt()) {
            // Keyless remember keeps one click lambda for this call site, and that lambda sets
            // state to false.
            0 -> { Action(R.string.cancel_label, onClick = remember { { state.value = false } }) }
            else -> { state.value = calculateTransformOrigin(p1 as IntRect, p2 as IntRect) }
        }
    }
}
