/*
 * These are function objects: one copies a chosen tag list into a MutableState, and the other
 * rebuilds a DrawerState from a DrawerValue using a fixed confirm callback.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.runtime.MutableState

import kotlin.collections.toList

private class PlaylistControlsLambda(val tags: MutableState<List<String>>) : Function1<List<String>, Unit> {
    override fun invoke(p1: List<String>) {
        // toList stores a new list, so later changes to p1 never reach the state.
        tags.value = p1.toList()
    }
}

private class DrawerStateRestoreLambda(val confirmStateChange: (DrawerValue) -> Boolean) : Function1<DrawerValue, DrawerState> {
    override fun invoke(p1: DrawerValue): DrawerState = DrawerState(p1, confirmStateChange)
}
