/*
 * Branches on a tag byte. Tag 0 sets the CurrentState's curMediaId to 0, and any other tag shows
 * the language tracks hint as small body text.
 */
package ac.mdiq.podcini.playback

import ac.mdiq.podcini.storage.model.CurrentState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

// classId 0: clears the current media id; otherwise the language tracks hint text
class MediaPlayerBaseSaveCurState2Lambda0(private val classId: Byte) : Function2<Any?, Any?, Unit> {

    @Composable
    override fun invoke(p1: Any?, p2: Any?) {
        when (this.classId) {
            // p2 must be a CurrentState or the cast throws; p1 is never read.
            0.toByte()  -> (p2 as CurrentState).curMediaId = 0L
            else -> Text(stringResource(R.string.ui_language_tracks_hint), style = MaterialTheme.typography.bodySmall)
        }
    }
}
