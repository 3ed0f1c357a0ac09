/*
 * Lazy-list row that shows the add-directory label and passes taps to a handler given by the
 * caller.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.compose.ForwardClickAction
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

private class AddDirectoryRow(private val onClick: (Any?) -> Unit) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Because remember is keyed on onClick, the same ForwardClickAction is kept across
        // recompositions until the handler changes.
        LibraryBrowseRow(
            label = stringResource(R.string.library_add_directory),
            onClick = remember(onClick) { ForwardClickAction(onClick, 1) })
    }
}
