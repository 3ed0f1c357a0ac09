/*
 * Holds a database-write callback that marks an episode as errored, plus a composable drawing the
 * back-arrow icon labelled for closing the archive player.
 */
package ac.mdiq.podcini.playback

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.specs.EpisodeState
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import io.github.zentelin.krdb.MutableRealm
import kotlin.jvm.functions.Function2
import studio.beldavan.podcini.R

class Media3PlayerPrepareDataSourceLambda : Function2<MutableRealm, Episode?, Unit> {
    /**
     * A null episode throws NullPointerException before any state changes.
     */
    override fun invoke(p1: MutableRealm, p2: Episode?) {
        p2!!.setPlayStateFunction(EpisodeState.ERROR)
    }
}

@Composable private fun ArchiveCloseIcon() {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.archive_close_player))
}
