/*
 * Runs one of two two-argument lambdas, chosen by id: id 0 builds a string key for an online feed
 * search result, and other ids emit a label inside composition.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.shared.FeedSearchResult
import ac.mdiq.podcini.sourcing.searcher.podcastUrlKey
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class UnifiedSearchScreenLambda34(val id: Byte) : (Any?,Any?) -> Any {
    override fun invoke(arg0:Any?, arg1:Any?): Any {
        when(id.toInt()) {
            0 -> {
                val mpi = arg0 as Int
                val fr = arg1 as FeedSearchResult
                // A null result here selects the fallback key below, e.g. source "s", position 3,
                // title "T" gives "online:s:3:T".
                val cleanUrl = podcastUrlKey(fr.feedUrl)
                // Keyed by the normalized feed URL; without one, falls back to source, position and title.
                val key = cleanUrl ?: "${fr.source}:$mpi:${fr.title}"
                return "online:$key"
            }
            else -> {
                val cs = arg0 as Composer
                val changed = arg1 as Int
                // When the composer reports no work is needed, the group is skipped to its end
                // rather than emitting the label.
                if (cs.shouldExecute((changed and 3) != 2, changed and 1)) {
                    Text(stringResource(R.string.search_url_label))
                } else {
                    cs.skipToGroupEnd()
                }
            }
        }
        // Only the key branch returns its own value; the label branch always ends here with Unit.
        return Unit
    }
}
