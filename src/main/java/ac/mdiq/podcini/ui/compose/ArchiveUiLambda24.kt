/*
 * Runs a captured action, or places a captured Placeable at offset zero inside the placement scope
 * passed as argument.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.ui.layout.Placeable

/** Several unrelated lambdas in one class; [classId] selects which body runs. */
class ArchiveUiLambda24(
    val captured: Any?,
    val classId: Byte,
) : (Any?) -> Unit {
    override fun invoke(argument: Any?) {
        when (classId) {
            // Argument is ignored on this branch.
            0.toByte() -> (captured as () -> Unit).invoke()
            else -> with(argument as Placeable.PlacementScope) { (captured as Placeable).placeRelative(0, 0) }
        }
    }
}
