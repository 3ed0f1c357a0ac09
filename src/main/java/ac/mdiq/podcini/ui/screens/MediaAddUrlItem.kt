/*
 * Returns lazy-list item content showing a row labelled with the media add URL string; clicking it
 * sets the passed Boolean state to true.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

private fun MediaAddUrlItem(state: MutableState<Boolean>): @Composable LazyItemScope.() -> Unit = {
    LibraryBrowseRow(stringResource(R.string.media_add_url), onClick = { state.value = true })
}
