/*
 * Dismiss callback whose only effect is setting the shared expanded flag to false.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class CollapseOnDismiss(private val expanded: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        expanded.value = false
    }

}
