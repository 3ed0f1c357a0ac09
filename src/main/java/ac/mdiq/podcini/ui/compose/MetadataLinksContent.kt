/*
 * Composable lambda object that renders LibraryMetadataLinks for one episode, passing the function
 * through unchanged.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.runtime.Composable
import kotlin.Unit

class MetadataLinksContent(private val episode: Episode, private val function: ()-> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LibraryMetadataLinks(episode, function)
    }
}
