/*
 * Collects small callbacks: a realm write step that marks an episode's playback start, a
 * composable that shows the visit-website label, and a comparator for feed statistics.
 */
package ac.mdiq.podcini.playback

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.setPlaybackStart
import ac.mdiq.podcini.ui.screens.FeedStatistics

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import io.github.zentelin.krdb.MutableRealm

import studio.beldavan.podcini.R

/**
 * Fits wherever a (MutableRealm, Episode) function is expected; only the episode is changed.
 */
class SetPlaybackStart : Function2<MutableRealm, Episode, Unit> {
    override fun invoke(realm: MutableRealm, episode: Episode) {
        episode.setPlaybackStart()
    }
}

val visitWebsiteLabel: @Composable () -> Unit = {
    Text(stringResource(R.string.visit_website_label))
}

/** Orders feed statistics by total download size, largest first. */
val feedStatisticsByDownloadSizeDescending: (FeedStatistics, FeedStatistics) -> Int = { first, second ->
    second.item.totalDownloadSize.compareTo(first.item.totalDownloadSize)
}
