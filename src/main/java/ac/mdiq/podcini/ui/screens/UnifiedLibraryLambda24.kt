/*
 * Fills one of two composable slots chosen by classId. Branch 0 shows a hint built from the
 * destination's tag and that tag's count in the observed catalogue. The other branch measures
 * BoxWithConstraints content: it subcomposes the captured content with a scope that holds the
 * incoming constraints, then measures the result with the captured policy.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCatalogue
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.libraryKey
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Constraints
import studio.beldavan.podcini.R

class UnifiedLibraryLambda24(
    val firstCapture: Any?,  // captured destination / measurePolicy
    val secondCapture: Any?,  // captured catalogue state / content
    val classId: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (classId.toInt()) {
        0 -> {
            val tag = (firstCapture as LibraryDestination).tag
            val catalogue = secondCapture as State<LibraryCatalogue>
            val composer = p1 as Composer
            val changed = p2 as Int
            // The body runs only when shouldExecute returns true, and otherwise the group is
            // skipped. For example, changed = 2 makes (2 and 3) == 2, so the first argument is
            // false.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // The count is looked up under libraryKey(tag) rather than the raw tag, and falls
                // back to 0 when the catalogue has no entry. Reading catalogue.value inside the
                // body makes the hint recompose when that state changes.
                val content: @Composable () -> Unit = {
                    val count = catalogue.value.tagCounts[libraryKey(tag)] ?: 0
                    Text(stringResource(R.string.browse_remove_tag_hint, tag, count))
                }
                // runs the composable body on the supplied composer
                (content as (Composer, Int) -> Unit)(composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            val measurePolicy = firstCapture as MeasurePolicy
            val content = secondCapture as @Composable BoxWithConstraintsScope.() -> Unit
            val scope = p1 as SubcomposeMeasureScope
            val constraints = p2 as Constraints
            // The scope is built from the same constraints that are passed to measure, so the
            // content sees exactly the limits it is measured against. Subcomposing with the key
            // Unit reuses one slot on every pass.
            val boxScope = BoxWithConstraintsScopeImpl(scope, constraints)
            with(measurePolicy) {
                scope.measure(scope.subcompose(Unit) { content(boxScope) }, constraints)
            }
        }
    }
}
