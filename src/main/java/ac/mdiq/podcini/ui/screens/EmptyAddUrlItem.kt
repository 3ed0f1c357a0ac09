/*
 * Returns a lazy-item composable showing a row labelled with the add-URL string. Tapping the row
 * sets the given state to true, and whoever observes that state reacts to it.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

import studio.beldavan.podcini.R

internal fun EmptyAddUrlItem(
    state: MutableState<Boolean>,
): @Composable LazyItemScope.() -> Unit = @Composable {
    LibraryBrowseRow(
        title = stringResource(R.string.media_add_url),
        onClick = { state.value = true }
    )
}
