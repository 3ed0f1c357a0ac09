/*
 * A single function class whose behaviour is chosen by classId; the argument is only type-checked.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.ui.layout.Placeable

// Shared lambda: 0 returns the given string, anything else is an empty placement block
private class PassThroughOrPlacement(private val classId: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when(classId.toInt()) {
            0 -> {
                // A non-String argument throws ClassCastException.
                value as String
            }
            else -> {
                // An argument that is not a PlacementScope throws; nothing is placed and Unit is
                // returned.
                value as Placeable.PlacementScope
                Unit
            }
        }
    }
}
