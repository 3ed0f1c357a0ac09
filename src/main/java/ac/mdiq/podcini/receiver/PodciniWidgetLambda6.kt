/*
 * Renders one bold, single-line Glance text row for the widget that shows a queue's display name
 * followed by a count, colored by the widget's text color provider.
 */
package ac.mdiq.podcini.receiver

import ac.mdiq.podcini.storage.model.queueDisplayName
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle

class PodciniWidgetLambda6(private val episodeId: Long, private val title: String, private val position: Int, private val widget: PodciniWidget): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The name depends only on the queue id (episodeId) and the title: a blank title gives
        // "Default" for id 0, else "Queue <id>".
        val displayName = queueDisplayName(episodeId, title)
        // maxLines = 1 keeps long names to one row; for example, name X at position 3 reads "X:
        // 3".
        Text(text = "$displayName: $position", maxLines = 1, style = TextStyle(color = widget.textColorProvider, fontSize = 18.sp, fontWeight = FontWeight.Bold))
    }
}
