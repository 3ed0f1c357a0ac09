/*
 * Renders one row of a lazy feed list used to choose a target feed: a radio button next to the
 * feed's title, drawn in the color from getTextColor. The button is selected when the shared
 * toFeed state holds this feed. Clicks go to a ConfirmAddToFeedLambda built from the feed and both
 * shared states. The lazy list calls invoke with an item index, which picks the feed from items.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Feed
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

/**
 * Item row of the feed list in ConfirmAddToFeed: a radio button and the feed title.
 */
class EpisodesConfirmAddToFeedItems4(
    private val toFeed: MutableState<Feed?>,
    private val showComfirmButton: MutableState<Boolean>,
    private val items: List<Feed>,
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    private val itemContent: @Composable LazyItemScope.(Int) -> Unit = { index ->
        val feed = items[index]
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Selection compares feeds with ==, so it follows the equality defined by Feed.
            RadioButton(
                selected = toFeed.value == feed,
                onClick = remember(feed) { ConfirmAddToFeedLambda(feed, toFeed, showComfirmButton) } as () -> Unit
            )
            // A feed with no title shows the archive_no_title string instead.
            val title = feed.title ?: stringResource(R.string.archive_no_title)
            Text(title, color = getTextColor())
        }
    }

    /**
     * The index must lie within items, so the lazy list serving this row must be sized to
     * items.size.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // A composable item lambda runs as a (LazyItemScope, Int, Composer, Int) function.
        (itemContent as (LazyItemScope, Int, Composer, Int) -> Unit)(scope, index, composer, changed)
    }
}
