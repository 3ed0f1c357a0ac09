/*
 * The overflow menu of an episode (the "More" menu on its detail page): open the episode's podcast
 * and, for a downloaded episode, delete its media. Each entry closes the menu; delete only raises
 * the caller's deleteState, so the page that owns it asks and deletes. isShowFeed tells that the
 * podcast was asked for.
 */
package ac.mdiq.podcini.ui.actions

import ac.mdiq.podcini.gears.gearbox
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class Combo {
    var isShowFeed = false

    /** feed, when it is a stored one, is the podcast to open; otherwise the episode's own feed is. */
    @Composable
    fun combo(feed: Feed, episode: Episode, menuExpanded: MutableState<Boolean>, deleteState: MutableState<Boolean>) {
        val feedId = if (feed.id > 0L) feed.id else episode.feedId
        if (feedId != null) DropdownMenuItem(text = { Text(stringResource(R.string.open_podcast)) }, onClick = {
            menuExpanded.value = false
            isShowFeed = true
            gearbox.openLocalFeedDetail(feedId)
        })
        if (episode.downloaded) DropdownMenuItem(text = { Text(stringResource(R.string.delete_label)) }, onClick = {
            menuExpanded.value = false
            deleteState.value = true
        })
    }
}
