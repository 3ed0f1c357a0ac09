/*
 * Holds an episode callback for a database write that leaves the episode unchanged, and a
 * composable showing the diagnostics-clear body text.
 */
package ac.mdiq.podcini.playback

import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import io.github.zentelin.krdb.MutableRealm
import kotlin.jvm.functions.Function2
import studio.beldavan.podcini.R

class MediaPlayerBaseLambda9 : Function2<MutableRealm, Episode, Unit> {
    /**
     * Calling it changes neither the realm nor the episode.
     */
    override fun invoke(p1: MutableRealm, p2: Episode) {
    }
}

@Composable private fun DiagnosticsClearBodyText() {
    Text(stringResource(R.string.diagnostics_clear_body))
}
