/*
 * Implements one-argument callbacks chosen by classId. With 0 it stores the incoming string in an
 * offset text state and returns Unit. With any other value it computes the drawer's horizontal
 * IntOffset from its DrawerState and the given Density. The live drag offset is used whenever it
 * is known, so the drawer tracks a drag.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.material3.DrawerDefaults
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

private class LyricsPanelValueAction(private val arg0: Any, private val classId: Byte) : (Any) -> Any {
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any): Any {
        when (classId) {
            0.toByte() -> {
                val offsetText = arg0 as MutableState<String>
                offsetText.value = p0 as String
                return Unit
            }
            else -> {
                val drawerState = arg0 as DrawerState
                val density = p0 as Density
                val offset = drawerState.anchoredDraggableState.offset
                // Without a known drag offset, place the drawer by its open/closed state.
                val x = if (!offset.isNaN()) offset.roundToInt()
                    else if (drawerState.isOpen) 0
                    else -with(density) { DrawerDefaults.MaximumDrawerWidth.roundToPx() }
                // For example, a drag offset of -120.6 rounds to x = -121. If the offset is NaN
                // and the drawer is closed, with a maximum width that resolves to 720 px, x is
                // -720 and the drawer is shifted left by its full width. If the offset is NaN and
                // the drawer is open, x is 0.
                return IntOffset(x, 0)
            }
        }
    }
}
