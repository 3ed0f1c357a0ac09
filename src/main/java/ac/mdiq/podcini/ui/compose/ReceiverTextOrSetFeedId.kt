/*
 * A two-argument callback dispatched on classId: branch 0 renders the receiver's name as a
 * composable Text with the caller's Composer and Int, and the other branch changes the Episode
 * passed as p2.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.sourcing.DiscoveredReceiver
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

// classId 0 shows the receiver's name, otherwise assigns the feed's id to the episode.
class ReceiverTextOrSetFeedId(val first: Any?,
                              val classId: Byte): Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // In the non-zero branch p1 is ignored, and the episode is linked to the feed only by
        // copying its id.
        when (this.classId.toInt()) {
        0 -> return run {
            val receiver = first as DiscoveredReceiver
            val content: @Composable () -> Unit = { Text(text = receiver.name) }
            // A composable lambda compiles to a (Composer, Int) function; run it with the caller's composer.
            (content as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
        }
        else -> return run {
            (p2 as Episode).feedId = (first as Feed).id
        }
    }
    }
}
