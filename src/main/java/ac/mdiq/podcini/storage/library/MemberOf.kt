/*
 * Provides a membership test against a fixed set of folder strings, and a placement that puts a
 * placeable at the layout origin.
 */
package ac.mdiq.podcini.storage.library

import androidx.compose.ui.layout.Placeable

internal class MemberOf(private val folders: Set<String>) : Function1<String, Boolean> {
    override fun invoke(it: String): Boolean = it in folders
}

internal class PlaceAtOrigin(private val placeable: Placeable) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) { placeable.placeRelative(0, 0) }
    }
}
