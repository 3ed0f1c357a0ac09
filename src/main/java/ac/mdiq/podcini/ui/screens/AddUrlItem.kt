/*
 * Renders the library row for adding a media URL as a lazy-list item; the shared Boolean state
 * goes to AddUrlAction, which is remembered per state so recomposition keeps one handler.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

private class AddUrlItem(private val state: MutableState<Boolean>) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        LibraryBrowseRow(
            label = stringResource(R.string.media_add_url),
            onClick = remember(state) { AddUrlAction(state) },
        )
    }

}
