/*
 * Turns downward overscroll of a nested scrolling child into a pull distance reported through
 * moveResult. On release, it switches psState to PartiallyExpanded when the pull reached
 * threshold. pull is the only state shared by the scroll and fling callbacks.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.PSState
import ac.mdiq.podcini.ui.screens.psState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class MusicPlayerNestedScrollConnection(private val moveResult: MutableState<(Float) -> Unit>, private val threshold: Float) : NestedScrollConnection {
    var pull = 0f

    /**
     * Adds dragY to pull, clamps at 0 and reports the result. Only the actual change is returned,
     * e.g. pull 30 with dragY -50 ends at 0 and consumes -30, leaving -20 for the child.
     */
    fun drag(dragY: Float): Offset {
        val prevPull = pull
        pull += dragY
        if (pull < 0) pull = 0f
        moveResult.value(pull)
        val consumed = pull - prevPull
        return Offset(0f, consumed)
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // While a pull is under way it takes touch scrolls first, so scrolling back up shrinks the
        // pull before the child moves.
        return if (pull > 0 && source == NestedScrollSource.Drag) drag(available.y)
        else Offset.Zero
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        // A downward leftover the child could not use starts a pull.
        return if (available.y > 0 && source == NestedScrollSource.Drag) drag(available.y)
        else Offset.Zero
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        if (pull == 0f) return Velocity.Zero
        if (pull >= threshold) psState = PSState.PartiallyExpanded
        pull = 0f
        moveResult.value(pull)
        // All vertical fling velocity is consumed, so the child does not fling after a pull.
        return Velocity(0f, available.y)
    }
}
