/*
 * Composable slot lambda that labels a play queue by kind: the smart-playlist string when its
 * smart flag is set, otherwise the library-playlists string.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.PlayQueue
import studio.beldavan.podcini.R

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

private class QueueKindText(private val playlist: PlayQueue) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            stringResource(if (playlist.smart) R.string.playlist_smart else R.string.library_playlists)
        )
    }
}
