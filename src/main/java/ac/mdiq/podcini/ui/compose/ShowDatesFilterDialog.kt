/*
 * Callable composable object that shows DatesFilterDialog with the captured range bounds and
 * selected time. Null bounds are forwarded as null, and onConfirm is handed over as is, taking two
 * nullable Longs.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composable

internal class ShowDatesFilterDialog(private val startDate: Long?,
                               private val endDate: Long?,
                               private val selectedMillis: Long,
                               private val onDismiss: () -> Unit,
                               private val onConfirm: (Long?, Long?) -> Unit) {
    @Composable
    operator fun invoke() {
        DatesFilterDialog(startDate, endDate, selectedMillis, onDismiss, onConfirm)
    }
}
