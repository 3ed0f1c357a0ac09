/*
 * Depending on classId, draws an Add icon labelled by a captured string resource, or computes a
 * horizontal offset from a captured bias alignment.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

class UnifiedLibraryLambda60(
    val capture: Any?,  // captured description string resource / alignment
    val classId: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (classId.toInt()) {
        0 -> {
            val descriptionRes = capture as Int
            val composer = p1 as Composer
            val changed = p2 as Int
            // The icon is emitted only when shouldExecute returns true, and otherwise the group is
            // skipped. For changed = 2, the test (2 and 3) != 2 is false.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                val content: @Composable () -> Unit = {
                    Icon(imageVector = Icons.Filled.Add, contentDescription = stringResource(descriptionRes))
                }
                // runs the composable body on the supplied composer
                (content as (Composer, Int) -> Unit)(composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            val horizontal = capture as BiasAlignment.Horizontal
            val size = p1 as IntSize
            val direction = p2 as LayoutDirection
            // Aligning a zero width within size.width yields the x position of a single point.
            // With width 100, bias -1 gives 0, bias 0 gives 50 and bias 1 gives 100, and a
            // right-to-left direction mirrors the bias. The y offset is always 0.
            IntOffset(horizontal.align(0, size.width, direction), 0)
        }
    }
}
