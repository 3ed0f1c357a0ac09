/*
 * Lists the timers scheduled for one episode, each shown as its trigger time beside a delete icon.
 * Tapping either part passes the timer and onDismiss to timerClick or timerDelete, and selection
 * also passes onTimerSelected, so those helpers and the caller decide what happens next.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.appAttribsFlow
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Timer
import ac.mdiq.podcini.utils.fullDateTimeString

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import studio.beldavan.podcini.R

@Composable
fun EpisodeTimers(episode: Episode, onTimerSelected: (Timer)->Unit, onDismiss: ()->Unit) {
    // Filtered from the timetable once, on first composition, because remember has no keys; later
    // recompositions reuse this list.
    val timers = remember { appAttribsFlow.value.timetable.filter { it.episodeId == episode.id } }
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.Start) {
        for (timer in timers) {
            Row(verticalAlignment = Alignment.Top) {
                // The formatted trigger time is the tap target for choosing this timer.
                Text(text = fullDateTimeString(timer.triggerTime), modifier = Modifier.clickable { timerClick(onTimerSelected, timer, onDismiss)})
                Spacer(Modifier.width(100.dp))
                // Only the icon deletes, so tapping the time cannot remove a timer.
                Icon(Icons.Filled.Delete, contentDescription = stringResource(R.string.ui_delete), modifier = Modifier.clickable { timerDelete(timer, onDismiss)})
            }
        }
    }
}
