/*
 * Holds two callbacks, and classId selects which one runs. The first stores a chosen string into
 * one state and sets a boolean state to false. The second is a placement block: it finds the
 * child's lookahead position inside the node's LookaheadScope and feeds it as the target to the
 * node's offset animation. It then places the child at the animated offset minus the child's
 * actual position. The node's isFirstFrame flag is shared state that this block reads and then
 * clears on the first placement that has coordinates.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.animation.core.snap
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.LookaheadScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.round

import com.valnomex.accompanist.lyrics.ui.utils.modifier.SpringPlacementModifierNode

import kotlin.Unit

class FeedsSettingsScreenKtExternalSyntheticLambda133(val arg0: Any?, val arg1: Any?, val classId: Byte) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // classId 0 takes the string path; every other value is treated as the placement path.
        when (classId) {
            0.toByte() -> {
                val state = arg0 as MutableState<String>
                val shown = arg1 as MutableState<Boolean>
                val s = p1 as String
                // The string is stored before the boolean is cleared, so both changes are visible
                // in the same recomposition.
                state.value = s
                shown.value = false
                return Unit
            }
            else -> {
                val node = arg0 as SpringPlacementModifierNode
                val placeable = arg1 as Placeable
                val scope = p1 as Placeable.PlacementScope
                // When the scope has no coordinates, nothing can be measured, and the child is
                // placed at the origin without touching the animation.
                val coordinates: LayoutCoordinates? = scope.coordinates
                if (coordinates != null) {
                    val lookaheadScope: LookaheadScope = node.lookaheadScope
                    val offset = with(lookaheadScope) {
                        // This is the child's lookahead position relative to the lookahead root,
                        // rounded to whole pixels; for example, (12.6, 3.2) becomes (13, 3).
                        lookaheadScopeCoordinates.localLookaheadPositionOf(coordinates)
                    }.round()
                    // Animate towards the lookahead position, springing unless this is the first frame or a manual scroll
                    val targetOffset: IntOffset =
                        node.offsetAnimation.updateTarget(
                            offset,
                            node.coroutineScope,
                            if (!node.isFirstFrame && !node.isManualScrolling)
                                spring(
                                    dampingRatio = 0.95f,
                                    stiffness = node.stiffness
                                )
                            else
                                snap()
                        )
                    // Cleared only after the first update, so the first target snaps and later
                    // targets spring.
                    node.isFirstFrame = false
                    // Converts the animated offset into a position relative to where layout put
                    // the child; for example, target (100, 40) minus current (80, 40) places the
                    // child at (20, 0).
                    val relativeOffset: IntOffset = targetOffset - node.lookaheadScope.lookaheadScopeCoordinates.localPositionOf(coordinates, Offset.Zero).round()
                    with(scope) {
                        placeable.place(relativeOffset.x, relativeOffset.y, 0f)
                    }
                } else {
                    with(scope) {
                        placeable.place(0, 0, 0f)
                    }
                }
                return Unit
            }
        }
    }
}
