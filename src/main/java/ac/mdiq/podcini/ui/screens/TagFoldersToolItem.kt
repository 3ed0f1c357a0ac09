/*
 * Shows a library tool action for browsing tag folders, with the localized label and the "tags"
 * section icon. A tap hands the destination given at construction to the caller's onClick.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.LibraryToolAction

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import studio.beldavan.podcini.R

import kotlin.Unit

class TagFoldersToolItem(val destination: LibraryDestination, val onClick: (LibraryDestination) -> Unit) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        LibraryToolAction(
            title = stringResource(R.string.browse_tag_folders),
            icon = librarySectionIcon("tags"),
            onClick = { onClick(destination) },
        )
    }
}
