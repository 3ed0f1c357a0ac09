/*
 * Supplies a lazy-list row for adding media by URL. Tapping sets showAddUrl to true, which
 * recomposes whatever reads that state so it can show the URL input.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

private class MediaAddUrlRow(
    private val showAddUrl: MutableState<Boolean>,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        LibraryBrowseRow(
            label = stringResource(R.string.media_add_url),
            onClick = { showAddUrl.value = true },
        )
    }
}
