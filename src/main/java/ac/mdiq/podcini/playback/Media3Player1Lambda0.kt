/*
 * Supplies a realm write callback that stores the player's current duration on an episode. It also
 * supplies composable content that lists the selected statistics day's episodes, not draggable and
 * without action buttons.
 */
package ac.mdiq.podcini.playback

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.ui.compose.EpisodeLazyColumn
import ac.mdiq.podcini.ui.screens.StatisticsVM

import androidx.compose.runtime.Composable

import io.github.zentelin.krdb.MutableRealm

class UpdateEpisodeDuration(private val player: Media3Player) : Function2<MutableRealm, Episode, Unit> {
    override fun invoke(realm: MutableRealm, episode: Episode) {
        episode.duration = player.getDuration()
    }
}

/** Lists the episodes of the selected statistics day. */
fun statsOfDayEpisodesContent(vm: StatisticsVM): @Composable () -> Unit = {
    EpisodeLazyColumn(vm.statsOfDay.episodes, isDraggable = false, showActionButtons = false)
}
