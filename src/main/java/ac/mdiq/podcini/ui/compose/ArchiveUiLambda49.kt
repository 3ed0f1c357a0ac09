/*
 * Returns a no-argument action picked by kind. Kind 0 hides the date picker by clearing its flag
 * and returns Unit. Any other kind returns whatever data() yields from the captured text context
 * menu provider.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.runtime.MutableState

internal class ArchiveUiLambda49(
    private val captured: Any?,
    private val kind: Byte,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind.toInt()) {
        0 -> {
            val showDatePicker = captured as MutableState<Boolean>
            showDatePicker.value = false
            Unit
        }
        else -> {
            val dataProvider = captured as TextContextMenuDataProvider
            dataProvider.data()
        }
    }
}
