/*
 * Holds three zero-argument bodies picked by classId: 0 returns a new false Boolean state, 1
 * navigates to the Due facet, and any other value does nothing.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.Facets
import ac.mdiq.podcini.ui.screens.PopMode
import ac.mdiq.podcini.ui.screens.navTo
import androidx.compose.runtime.mutableStateOf

/** Zero-argument lambdas sharing one class; [classId] selects the body that runs. */
class PlaylistControlsLambda24(val classId: Byte) : () -> Any {
    override fun invoke(): Any {
        when (classId.toInt()) {
            // Each call makes a new state object, so callers never share one flag.
            0 -> return mutableStateOf(false)
            1 -> {
                navTo(Facets("Due"), PopMode.None)
                return Unit
            }
            else -> return Unit
        }
    }
}
