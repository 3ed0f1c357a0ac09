/*
 * Dispatches on a one-byte selector: selector 0 flags the Feed in the second argument as having
 * failed its last update, and any other selector draws a close icon whose accessibility label is
 * the clear-search string.
 */
package ac.mdiq.podcini.sourcing.feed

import ac.mdiq.podcini.storage.model.Feed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class FeedUpdaterLambda4(
    private val classId: Byte
) : Function2<Any?, Any?, Unit> {
    /**
     * stringResource can only run inside composition, so this lambda works only when it is invoked
     * through the Composer branch below, never on its own.
     */
    private val closeIcon: @Composable () -> Unit = { Icon(Icons.Filled.Close, stringResource(R.string.browse_clear_search)) }

    override fun invoke(p1: Any?, p2: Any?) {
        when (classId.toInt()) {
            // The first argument is ignored here, so callers may pass anything, including null, as
            // long as the second argument is a Feed.
            0 -> (p2 as Feed).lastUpdateFailed = true
            else -> {
                // A compiled composable lambda takes (Composer, changed) and skips itself when nothing changed
                @Suppress("UNCHECKED_CAST")
                (closeIcon as Function2<Composer, Int, Unit>).invoke(p1 as Composer, p2 as Int)
            }
        }
    }
}
