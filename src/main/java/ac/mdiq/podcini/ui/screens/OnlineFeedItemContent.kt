/*
 * Builds the lambda that a lazy list calls for each position. It reads the search result at that
 * index, so the index must lie within items, and lays it out as a fixed-width clickable column.
 * The click handler opens the result through onOpenSearchResult and is remembered per result, so it is built
 * again only when the result at that position changes.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.shared.FeedSearchResult
import ac.mdiq.podcini.ui.compose.PodcastArtwork

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

// Item content for a lazy list of search results: artwork with the title below it.
fun OnlineFeedItemContent(
    items: List<FeedSearchResult>,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val r = items[index]
    Column(
        modifier = Modifier
            .width(136.dp)
            .clickable(onClick = remember(r) { { onOpenSearchResult(r) } })
            .padding(4.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // The 136 dp column loses 4 dp of padding on each side, leaving 128 dp, so the 96 dp
        // artwork sits at the left with spare width beside it.
        PodcastArtwork(r.imageUrl, Modifier.size(96.dp))
        Text(text = r.title,
            modifier = Modifier.padding(top = 8.dp), overflow = TextOverflow.Ellipsis, maxLines = 3, style = MaterialTheme.typography.labelLarge)
    }
}
