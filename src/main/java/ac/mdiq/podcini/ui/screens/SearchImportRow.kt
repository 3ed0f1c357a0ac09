/*
 * Shows a library browse row for search import, whose action is the fixed SearchImportAction and
 * takes no state.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import studio.beldavan.podcini.R

@Composable
internal fun SearchImportRow() {
    LibraryBrowseRow(
        title = stringResource(R.string.search_import_library),
        action = SearchImportAction,
    )
}
