/*
 * Label showing the current descendants setting of the destination's filter.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import studio.beldavan.podcini.R

private class DescendantsLabel(private val destination : LibraryDestination) {
    @Composable
    fun Content() {
        // True shows the including-subtags string and false shows the this-tag-only string, so the
        // label reflects the current state, not the action.
        Text(stringResource(if (destination.filter.descendants) R.string.browse_including_subtags else R.string.browse_this_tag_only))
    }
}
