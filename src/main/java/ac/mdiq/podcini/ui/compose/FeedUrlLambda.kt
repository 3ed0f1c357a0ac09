/*
 * Two small callables. One writes a captured URL into a Feed during a realm write, and the other
 * is a cancel button that sets a shared flag to false.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Feed
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import io.github.zentelin.krdb.MutableRealm
import studio.beldavan.podcini.R

class FeedUrlLambda(private val url: String): (MutableRealm, Feed) -> Unit  {
    /**
     * p1 is ignored, and only p2's downloadUrl is overwritten with the captured url.
     */
    override fun invoke(p1: MutableRealm, p2: Feed) {
        p2.downloadUrl = url
    }
}

class FeedUrlLambda2(private val state: MutableState<Any?>): @Composable () -> Unit  {
    @Composable
    override fun invoke() {
        // Any composable reading this state recomposes after false is written.
        TextButton(onClick = { state.value = false }) { Text(stringResource(R.string.cancel)) }
    }
}
