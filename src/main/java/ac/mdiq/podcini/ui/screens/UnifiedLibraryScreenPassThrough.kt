/*
 * Packs two trivial callbacks into one Function1 class, and the classId fixed at construction
 * decides which one every call runs.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.ui.layout.Placeable
import kotlin.Unit

internal class UnifiedLibraryScreenPassThrough(
    private val classId: Byte
) : Function1<Any, Any> {

    // Id 0 returns the given string unchanged; any other id is a placement block that places nothing
    override fun invoke(value: Any): Any = when (classId.toInt()) {
        0 -> value as String
        else -> {
            // A wrong argument type throws ClassCastException here, as a non-String argument does
            // under id 0.
            value as Placeable.PlacementScope
            Unit
        }
    }
}
