/*
 * Lazy list item showing a browse row labelled with the add-by-URL string, whose click handler is
 * built from the shared Boolean state and remembered per state instance.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.compose.EpisodesVMLambda17
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class UnifiedLibraryScreenLambda166(
    private val state: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        LibraryBrowseRow(
            stringResource(R.string.media_add_url),
            onClick = remember(state) { EpisodesVMLambda17(state, 1.toByte()) }
        )
    }
}
