/*
 * Kind 0 returns its String argument unchanged, as used for the filter item keys, and any other
 * kind receives a placement scope and places nothing.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.ui.layout.Placeable

// kind picks which of the merged lambdas runs
class UnifiedLibraryScreenLambda219(private val kind: Byte) : Function1<Any, Any> {
    override fun invoke(arg: Any): Any {
        return when (kind.toInt()) {
            // The string is its own key
            0 -> arg as String
            else -> {
                arg as Placeable.PlacementScope
                Unit
            }
        }
    }
}
