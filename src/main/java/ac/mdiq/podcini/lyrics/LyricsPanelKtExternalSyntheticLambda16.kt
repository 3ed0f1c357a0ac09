/*
 * Bundles two unrelated actions behind one Function0 and picks the branch by id: id 0 resets a
 * lyrics search and may start a new one, and any other id copies a density and three motion specs
 * onto a DrawerState. The five untyped slots are cast inside each branch. The caller must
 * therefore fill them in the order the chosen branch reads them, or invoke throws
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.lyrics

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LyricsPanelKtExternalSyntheticLambda16(private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?, private val fifth: Any?, private val id: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (id.toInt()) {
            0 -> {
                val query = first as String
                val scope = second as CoroutineScope
                val results = third as MutableState<Boolean?>
                val selectedIndex = fourth as MutableIntState
                val song = fifth as Song
                // The results go to null and the selection goes back to 0 even for a blank query.
                // A blank query therefore clears the panel without starting a search.
                results.value = null
                selectedIndex.intValue = 0
                if (!query.isBlank()) {
                    scope.launch { searchLyrics(song, query) }
                }
                return Unit
            }

            else -> {
                // Writes library-internal drawer state.
                val drawerState = first as DrawerState
                drawerState.density = second as Density
                drawerState.openDrawerMotionSpec = third as FiniteAnimationSpec<Float>
                drawerState.closeDrawerMotionSpec = fourth as FiniteAnimationSpec<Float>
                drawerState.anchoredDraggableMotionSpec = fifth as FiniteAnimationSpec<Float>
                return Unit
            }
        }
    }
}
