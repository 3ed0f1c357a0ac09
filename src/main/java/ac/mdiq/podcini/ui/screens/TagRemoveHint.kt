/*
 * Shows the confirmation text for removing a tag, filling the string resource with the tag name
 * and the number of catalogue entries counted under that tag.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCatalogue
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.libraryKey
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

/**
 * Hint text for removing a tag, showing the tag and how many entries carry it (0 if unknown).
 */
private class TagRemoveHint(
    private val item: LibraryDestination,
    private val catalogue: State<LibraryCatalogue>
) {
    @Composable
    operator fun invoke() {
        val tag = item.tag
        // The lookup goes through libraryKey(tag) rather than the raw tag. A tag with no entry in
        // tagCounts shows a count of 0 instead of failing.
        val count = catalogue.value.tagCounts[libraryKey(tag)] ?: 0
        Text(
            text = stringResource(R.string.browse_remove_tag_hint, tag, count)
        )
    }
}
