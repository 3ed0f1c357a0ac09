/*
 * Lets one callable serve two roles fixed at construction: rendering the localized edit label
 * through the given composer, or answering an intrinsic-size query. Arguments arrive untyped and
 * are cast for that role, so mismatched ones throw ClassCastException.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

private val lyricsEditText: @Composable () -> Unit = { Text(stringResource(R.string.lyrics_edit)) }

// Class id 0 shows the edit label, any other id measures the max intrinsic height
class LyricsEditLabel(private val classId : Byte) : Function2<Any?, Any?, Any?>  {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (classId) {
            (0).toByte() -> {
                (lyricsEditText as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
                // Unit fills the Any? return type for the rendering role.
                return Unit
            }
            else -> {
                val measurable = p1 as IntrinsicMeasurable
                // For example, a width of 200 yields the most height the measurable would use at
                // 200 px wide.
                val width = p2 as Int
                return measurable.maxIntrinsicHeight(width)
            }
        }
    }
}
