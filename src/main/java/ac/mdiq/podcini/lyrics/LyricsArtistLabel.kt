/*
 * Lets one callable serve two roles fixed at construction: rendering the localized artist label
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

private val lyricsArtistText: @Composable () -> Unit = { Text(stringResource(R.string.lyrics_artist)) }

// Class id 0 shows the artist label, any other id measures the max intrinsic width
class LyricsArtistLabel(private val classId : Byte) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (classId) {
            (0).toByte() -> {
                (lyricsArtistText as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
                // Unit fills the Any? return type for the rendering role.
                return Unit
            }
            else -> {
                val measurable = p1 as IntrinsicMeasurable
                // For example, a height of 48 yields the widest the measurable would grow at 48 px
                // tall.
                val height = p2 as Int
                return measurable.maxIntrinsicWidth(height)
            }
        }
    }
}
