/*
 * Supplies row content for buttons: one draws a plain label, the other draws an episode's album
 * with its position appended.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.buildAnnotatedString

class LabelTextContent(private val label: String): @Composable (RowScope.() -> Unit) {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(label)
    }
}

class AlbumTextContent(private val episode: Episode): @Composable (RowScope.() -> Unit) {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(buildAnnotatedString {
            append(episode.album)
            // Only positive indexes are shown, so album "X" with index 3 reads "X (3)", while
            // index 0 reads just "X".
            if (episode.albumIndex > 0) append(" (${episode.albumIndex})")
        })
    }
}
