/*
 * A podcast's artwork from its image URL (none: the plain placeholder surface), loaded with the
 * app's image loader and cropped to the given size, with rounded corners.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.utils.NetworkUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

@Composable
fun PodcastArtwork(url: String?, modifier: Modifier = Modifier) {
    AsyncImage(model = url, contentDescription = null, imageLoader = NetworkUtils.getImageLoader(),
        modifier = modifier.clip(RoundedCornerShape(8.dp)).background(MaterialTheme.colorScheme.surfaceVariant),
        contentScale = ContentScale.Crop)
}
