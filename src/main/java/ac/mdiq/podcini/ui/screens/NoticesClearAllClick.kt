/*
 * Clear-all click handler in NoticesOverflowMenuItems. It writes false to menuExpanded first, then
 * writes true to showClearAllDialog.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class NoticesClearAllClick(private val menuExpanded: MutableState<Boolean>, private val showClearAllDialog: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        menuExpanded.value = false
        showClearAllDialog.value = true
    }
}
