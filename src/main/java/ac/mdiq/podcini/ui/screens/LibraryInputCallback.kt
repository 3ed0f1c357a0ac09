/*
 * Chooses its work by `kind`. At 0 it writes the String argument into the MutableState `target`
 * and returns Unit. Any other kind places the `target` Placeable at the origin of the
 * PlacementScope it receives.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Placeable

class LibraryInputCallback(
    private val target: Any,
    private val kind: Byte
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? =
        when (kind.toInt()) {
            // A null argument fails the String cast, so the state never holds null.
            0 -> (target as MutableState<String>).let { value ->
                value.value = argument as String
            }
            else -> (target as Placeable).let { placeable ->
                // Placed at the parent's right edge in right-to-left layouts
                with(argument as Placeable.PlacementScope) { placeable.placeRelative(0, 0) }
            }
        }
}
