/*
 * Suppresses visibility checks so this file can use Selectable and Selection, which are not public
 * outside the text foundation module. The one class switches on a byte given at construction: one
 * branch draws a title, the other computes a select-all range, so a single type serves two
 * unrelated call sites.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.selection.Selectable
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

/**
 * Draws the send_to_device string at titleMedium size and is kept in a private val so every call
 * reuses one lambda.
 */
private val sendToDeviceTitle: @Composable () -> Unit = {
    Text(stringResource(R.string.send_to_device), style = MaterialTheme.typography.titleMedium)
}

// classId 0: "send to device" title; any other value: select-all selection of a Selectable, swapped when reversed
class `ComposableSingletons$FeedsKt$$ExternalSyntheticLambda2`(@JvmField val classId: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                val composer = first as Composer
                val changed = second as Int
                @Suppress("UNCHECKED_CAST")
                (sendToDeviceTitle as (Composer, Int) -> Unit)(composer, changed)
                return Unit
            }
            else -> {
                // A wrong argument type for either branch throws ClassCastException.
                val selectable = first as Selectable
                val reversed = second as Boolean
                // A null result is returned unchanged, whatever reversed is.
                var selectAllSelection = selectable.getSelectAllSelection()
                if (selectAllSelection != null) {
                    if (reversed) {
                        // Swaps the anchors and marks the handles as crossed. For example, start
                        // offset 0 and end offset 10 become start 10 and end 0.
                        selectAllSelection = Selection(selectAllSelection.end, selectAllSelection.start, true)
                    }
                }
                return selectAllSelection
            }
        }
    }
}
