/*
 * Provides two composable pieces: a lazy-list row whose tap runs the import callback unchanged,
 * and entry content that draws ListenScreen for a Listen value.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

private class SearchImportRow(
    private val handleImport: () -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        LibraryBrowseRow(
            title = stringResource(R.string.search_import_library),
            onClick = handleImport,
        )
    }
}

/**
 * Fits wherever a composable taking a Listen is expected; ListenScreen is called with no
 * arguments.
 */
private class ListenEntryContent : @Composable (Listen) -> Unit {
    @Composable
    override fun invoke(listen: Listen) {
        ListenScreen()
    }
}
