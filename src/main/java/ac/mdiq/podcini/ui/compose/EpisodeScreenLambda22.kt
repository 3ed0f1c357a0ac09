/*
 * Body 0 shares a URL text using the context held in a state. The other body moves a bottom sheet
 * to its partially expanded position on a coroutine scope.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.utils.shareText
import android.content.Context
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import studio.beldavan.podcini.R

// classId selects which of the merged bodies runs
class EpisodeScreenLambda22(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val classId: Byte
) : () -> Any? {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                val text = first as String
                @Suppress("UNCHECKED_CAST")
                shareText((second as MutableState<Context>).value, text, R.string.share_url_label)
                return Unit
            }
            else -> {
                val state = first as SheetState
                val scope = second as CoroutineScope
                // The sheet's value-change check is asked first, so the sheet moves only if
                // PartiallyExpanded is accepted. partialExpand suspends, which is why it is
                // launched in the scope.
                if (state.anchoredDraggableState.confirmValueChange(SheetValue.PartiallyExpanded)) {
                    scope.launch { state.partialExpand() }
                }
                // true is returned whether or not the sheet moved.
                return true
            }
        }
    }
}
