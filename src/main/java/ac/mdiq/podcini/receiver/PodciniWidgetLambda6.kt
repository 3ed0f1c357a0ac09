/*
 * Renders one bold, single-line Glance text row for the widget that shows an episode's display
 * name followed by its position, colored by the widget's text color provider.
 */
package ac.mdiq.podcini.receiver

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import okio.Okio__JvmOkioKt

class PodciniWidgetLambda6(private val episodeId: Long, private val title: String?, private val position: Int, private val widget: PodciniWidget): Function0<Unit> {
    @Composable
    override fun invoke() {
        // The name depends only on the episode id and the title, which may be null.
        val displayName = Okio__JvmOkioKt.queueDisplayName(episodeId, title)
        // maxLines = 1 keeps long names to one row; for example, name X at position 3 reads "X:
        // 3".
        Text(text = "$displayName: $position", maxLines = 1, style = TextStyle(color = widget.textColorProvider, fontSize = 18.sp, fontWeight = FontWeight.Bold))
    }
}
