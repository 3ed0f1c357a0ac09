/*
 * Renders a title whose string resource depends on whether a queue was supplied, as an object
 * usable wherever a composable lambda is expected.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.PlayQueue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class PlaylistTitle(private val queue: PlayQueue?) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A null queue selects the new-playlist string; any queue selects the edit string.
        Text(text = stringResource(if (queue == null) R.string.playlist_new else R.string.playlist_edit))
    }
}
