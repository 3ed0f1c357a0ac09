/*
 * Draws a podcast's artwork from its URL as a fixed 48dp square. LibraryListItemRow uses
 * it as a row's leading content whenever an artwork URL is present.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.compose.PodcastArtwork
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class LibraryRowArtwork(private val artworkUrl: String): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PodcastArtwork(
            url = artworkUrl,
            modifier = Modifier.size(48.dp)
        )
    }
}
