/*
 * Renders the label for the tag filter's scope. It shows the including-subtags string when
 * filter.descendants is true, and the this-tag-only string when it is false.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

private class LibraryDestinationFilterLabel(private val destination: LibraryDestination) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            stringResource(
                if (destination.filter.descendants) R.string.browse_including_subtags else R.string.browse_this_tag_only
            )
        )
    }
}
