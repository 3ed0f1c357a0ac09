/*
 * Calls OrderingList with the given ids and queue, adding no state or layout of its own.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.PlayQueue
import androidx.compose.runtime.Composable

// Runs OrderingList again when its scope is recomposed
@Composable
fun recomposeOrderingList(
    playlist: List<Long>,
    queue: PlayQueue
): Unit {
    OrderingList(playlist, queue)
}
