/*
 * Adds the episode to the current queue (AppAttribs.curQueueId), or takes it out when it is
 * already there; the icon shows which.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.addToQueue
import ac.mdiq.podcini.storage.database.appAttribsFlow
import ac.mdiq.podcini.storage.database.playlistItemsFlow
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.database.removeFromQueue
import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.specs.EnqueueLocation
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import studio.beldavan.podcini.R

/**
 * The button reads two flows: the current queue id from the app attributes, and the items of that
 * queue. A tap works on the database on the IO scope and leaves the UI thread free.
 */
@Composable
fun EpisodeQueueButton(episode: Episode) {
    val queueId = appAttribsFlow.collectAsState().value.curQueueId
    // The items flow is remembered per queue id, so it is rebuilt only when the current queue
    // changes. It starts as null, so until the first list arrives the episode counts as not queued
    // and the add icon shows.
    val items = remember(queueId) { playlistItemsFlow(queueId) }.collectAsState(null).value
    // Membership is matched by episode id rather than by object.
    val queued = items?.any { it.id == episode.id } == true
    FilledTonalButton(onClick = {
        runOnIOScope {
            // The queue is looked up again by id at tap time. If no queue has that id, the tap
            // does nothing.
            val queue = realm.query(PlayQueue::class, "id == $0", queueId).first().find() ?: return@runOnIOScope
            // `queued` is the value from the last composition, so the tap does what the shown icon
            // offered. Added episodes go to the back of the queue.
            if (queued) removeFromQueue(queue, listOf(episode)) else addToQueue(listOf(episode), queue, EnqueueLocation.BACK)
        }
    }) {
        if (queued) Icon(ImageVector.vectorResource(R.drawable.outline_remove_from_queue_24), contentDescription = stringResource(R.string.remove_from_cur_queue))
        else Icon(ImageVector.vectorResource(R.drawable.outline_playlist_add_24), contentDescription = stringResource(R.string.add_to_queue_label))
    }
}
