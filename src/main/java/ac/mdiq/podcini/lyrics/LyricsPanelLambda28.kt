/*
 * Composable content chosen by classId. 0 shows a cancel action whose handler wraps the string
 * state. Any other value treats target as a map entry that holds a NavItem and shows its count.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.ui.screens.NavItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import studio.beldavan.podcini.R

internal class LyricsPanelLambda28(private val target: Any,
                                   private val classId: Byte) {
    @Composable
    operator fun invoke() {
        when (classId.toInt()) {
            0 -> {
                val onClick = remember {
                    LyricsPanelLambda64(target as MutableState<String>)
                }
                Action(R.string.cancel_label, onClick = onClick)
            }
            else -> {
                val item = (target as Map.Entry<*, *>).value as NavItem
                // A count of zero or below renders nothing, so only positive counts appear.
                if (item.count > 0) {
                    Text(item.count.toString())
                }
            }
        }
    }
}
