/*
 * Holds a database-write callback that resets an episode's playback position to zero, and a
 * composable showing the clear-cache label.
 */
package ac.mdiq.podcini.playback

import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import io.github.zentelin.krdb.MutableRealm
import kotlin.jvm.functions.Function2
import studio.beldavan.podcini.R

class MediaPlayerBaseLambda5 : Function2<MutableRealm, Episode?, Unit> {
    /**
     * A null episode throws NullPointerException.
     */
    override fun invoke(p1: MutableRealm, p2: Episode?) {
        p2!!.position = 0
    }
}

@Composable private fun ClearCacheText() {
    Text(stringResource(R.string.clear_cache))
}
