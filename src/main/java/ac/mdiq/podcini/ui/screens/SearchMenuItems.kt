/*
 * Renders the body of a dropdown menu: three items, a divider, and a last item. Each item takes
 * its text from ComposableSingletons and its click handler from `remember`, built from the view
 * model and the two states.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.compose.EpisodesVMStateAction

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

private class SearchMenuItems(private val vm: EverywhereSearchVM, private val state: MutableState<String>, private val state1: MutableState<*>) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // This handler is remembered with no key, so it is built once. It keeps the first `state`
        // and `state1` it saw, even if a recomposition passes different ones.
        DropdownMenuItem(text = ComposableSingletons.UnifiedSearchScreen.firstItemText, onClick = remember
        { FirstItemClick(state, state1) })
        // The second and third handlers are keyed on `vm`, so a new view model gives a new
        // handler. A new `state` alone does not.
        val secondOnClick = remember(vm)
        { SecondItemClick(vm, state) }
        DropdownMenuItem(text = ComposableSingletons.UnifiedSearchScreen.secondItemText, onClick = secondOnClick)
        val thirdOnClick = remember(vm)
        { ThirdItemClick(vm, state) }
        DropdownMenuItem(text = ComposableSingletons.UnifiedSearchScreen.thirdItemText, onClick = thirdOnClick)
        HorizontalDivider()

        // The last handler is also remembered with no key and passes the byte 1 to
        // EpisodesVMStateAction.
        DropdownMenuItem(text = ComposableSingletons.UnifiedSearchScreen.lastItemText,
            onClick = remember
            { EpisodesVMStateAction(state, 1.toByte()) })
    }
}
