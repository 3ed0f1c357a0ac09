/*
 * Supplies composable lambdas and a callback for a lyrics panel. The cancel action only raises an
 * unsaved-changes confirmation, the menu callback stores a computed transform origin in shared
 * state, and the nav item lambda renders a count badge.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.ui.screens.NavItem
import androidx.compose.material3.Text
import androidx.compose.material3.calculateTransformOrigin
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.IntRect
import studio.beldavan.podcini.R

internal fun LyricsCancelAction(showUnsavedConfirm: MutableState<Boolean>): @Composable () -> Unit = {
    Action(R.string.cancel_label, onClick = { showUnsavedConfirm.value = true })
}

internal class LyricsMenuTransformOrigin(val transformOrigin: MutableState<TransformOrigin>) : Function2<IntRect, IntRect, Unit> {
    override fun invoke(anchorBounds: IntRect, menuBounds: IntRect) {
        transformOrigin.value = calculateTransformOrigin(anchorBounds, menuBounds)
    }
}

/**
 * A count of zero or below renders nothing.
 */
internal fun LyricsNavItemCount(entry: Map.Entry<String, NavItem>): @Composable () -> Unit = {
    if (entry.value.count > 0) Text(entry.value.count.toString())
}
