/*
 * Builds library breadcrumb rows or drops a bring-into-view request, with classId picking the
 * branch and the two captures cast to whatever that branch needs. For classId 0, invoke receives a
 * LazyListScope. It adds a home item and then one item per tag from tagParents of the captured
 * destination's tag, and every item calls the captured selection callback when tapped. Any other
 * classId removes the captured request from the captured priority queue's request list.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.tagParents
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class UnifiedLibraryLambda137(
    val firstCapture: Any?,  // captured destination / priorityQueue
    val secondCapture: Any?,  // captured onSelectDestination / request
    val classId: Byte,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (classId.toInt()) {
        0 -> {
            val destination = firstCapture as LibraryDestination
            val onSelectDestination = secondCapture as Function1<LibraryDestination, Unit>
            val scope = p1 as LazyListScope
            // The home crumb sits in its own horizontally scrollable row, so a long label scrolls
            // sideways instead of wrapping. Tapping it selects LibraryDestination.Home.
            scope.item {
                val breadcrumbState = rememberScrollState()
                Row(Modifier.fillMaxWidth()
                    .horizontalScroll(breadcrumbState)
                    .padding(vertical = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(appAttribTag,
                        Modifier.clickable {
                            onSelectDestination(LibraryDestination.Home)
                        },
                        style = MaterialTheme.typography.titleLarge
                    )
                    Text(" > ", style = MaterialTheme.typography.titleLarge)
                }
            }
            val crumbs = tagParents(destination.tag)
            // Each crumb becomes a separate lazy item that navigates to its own tag. The crumb
            // equal to destination.tag is drawn gray to mark the current place, and all other
            // crumbs keep the default color.
            scope.items(crumbs) { crumb ->
                Text(text = crumb,
                    Modifier.clickable {
                        onSelectDestination(LibraryDestination.Tag(tag = crumb))
                    },
                    color = if (crumb == destination.tag) Color.Gray else Color.Unspecified,
                    style = MaterialTheme.typography.titleLarge)
            }
            Unit
        }
        else -> {
            val priorityQueue = firstCapture as BringIntoViewRequestPriorityQueue
            val request = secondCapture as ContentInViewNode.Request
            // Drops this request from the queue's pending list. The Boolean result of remove is
            // discarded, so a request that is already gone is ignored.
            priorityQueue.requests.remove(request)
            Unit
        }
    }
}
