/*
 * Two actions keyed by id. Id 0 clears a flag and sets a mode string to "matches". Any other id
 * computes how far a drawer is open and returns that Float instead of Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.lyrics

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

class LyricsPanelKtExternalSyntheticLambda18(private val first: Any?, private val state: MutableState<*>, private val id: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (id.toInt()) {
            0 -> {
                (first as MutableState<Boolean>).value = false
                (state as MutableState<String>).value = "matches"
            }

            else -> {
                // Fraction of the drawer that is open, from the internal draggable offset.
                val drawerState = first as DrawerState
                val closedOffset = (state as MutableFloatState).floatValue
                // With closedOffset -300 and a current offset of -150, (-150 + 300) / (0 + 300) =
                // 0.5. coerceIn holds overshoot within 0..1, and requireOffset throws if no offset
                // has been set yet.
                return ((drawerState.anchoredDraggableState.requireOffset() - closedOffset) / (0f - closedOffset)).coerceIn(0f, 1f)
            }
        }
        return Unit
    }
}
