/*
 * Chooses its work by `kind`. At 0 it returns a copy of the LibraryBrowsePreferences argument made
 * with `target` text. Any other value places `target` as a Placeable at (0, 0).
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import androidx.compose.ui.layout.Placeable

class LibraryCallback(
    private val target: Any,
    private val kind: Byte
) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? =
        when (kind.toInt()) {
            // The casts throw ClassCastException if `target` or `argument` has a type other than
            // the one this branch expects.
            0 -> (target as String).let { text ->
                (argument as LibraryBrowsePreferences).copy(text)
            }
            else -> (target as Placeable).let { placeable ->
                with(argument as Placeable.PlacementScope) { placeable.placeRelative(0, 0) }
            }
        }
}
