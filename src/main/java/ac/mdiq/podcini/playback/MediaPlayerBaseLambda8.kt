/*
 * Holds a feed callback for a database write that leaves the feed unchanged, a list key helper,
 * and a composable showing the diagnostics-clear label.
 */
package ac.mdiq.podcini.playback

import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.PAFeed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import io.github.zentelin.krdb.MutableRealm
import kotlin.jvm.functions.Function2
import studio.beldavan.podcini.R

class MediaPlayerBaseLambda8 : Function2<MutableRealm, Feed, Unit> {
    /**
     * Invoking it inside a write transaction makes no changes.
     */
    override fun invoke(p1: MutableRealm, p2: Feed) {
    }
}

// List item key: the feed id, independent of the index
private fun paFeedKey(index: Int, feed: PAFeed) = feed.id

@Composable private fun DiagnosticsClearText() {
    Text(stringResource(R.string.diagnostics_clear))
}
