/*
 * Dispatches on a one-byte selector: selector 0 records on the Feed in the second argument that
 * its last update failed, and any other selector renders the folders-remove label as Text through
 * the supplied Composer.
 */
package ac.mdiq.podcini.sourcing.feed

import ac.mdiq.podcini.storage.model.Feed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class FeedUpdaterDownloadFeed2Lambda0(
    private val classId: Byte
) : Function2<Any?, Any?, Unit> {
    private val removeText: @Composable () -> Unit = { Text(stringResource(R.string.folders_remove)) }

    override fun invoke(p1: Any?, p2: Any?) {
        when (classId.toInt()) {
            // The first argument is never read in this branch.
            0 -> (p2 as Feed).lastUpdateFailed = true
            else -> {
                // A compiled composable lambda takes (Composer, changed) and skips itself when nothing changed
                @Suppress("UNCHECKED_CAST")
                (removeText as Function2<Composer, Int, Unit>).invoke(p1 as Composer, p2 as Int)
            }
        }
    }
}
