/*
 * Turns one captured value into a no-argument function chosen by kind: 0 runs a captured action
 * and returns Unit, 1 reads a SearchVM's episode sort order, and any other kind builds a closed
 * DrawerState.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.SearchVM
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue

// kind selects which of the merged lambdas runs on the captured value
class EpisodesLambda0(val captured: Any?, val kind: Byte) : () -> Any? {
    /**
     * Passing kind 2 sends invoke to the else branch, which builds the drawer state with this
     * confirm function.
     */
    constructor(function: (DrawerValue) -> Boolean) : this(function, 2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind.toInt()) {
        0 -> {
            (captured as () -> Unit)()
            Unit
        }
        1 -> (captured as SearchVM).episodeSortOrder
        else -> DrawerState(DrawerValue.Closed, captured as (DrawerValue) -> Boolean)
    }
}
