/*
 * Returns a lazy-list item that draws a divider, inset 16dp at the sides and 12dp above and below,
 * followed by a browse row labelled with the search_highlights string.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ac.mdiq.podcini.storage.model.LibraryDestination
import studio.beldavan.podcini.R

internal fun UnifiedLibraryScreenKtExternalSyntheticLambda182(onOpenDestination: (LibraryDestination) -> Unit): @Composable LazyItemScope.() -> Unit = {
    HorizontalDivider(Modifier.padding(horizontal = 16.dp, vertical = 12.dp))
    val label = stringResource(R.string.search_highlights)
    val onClick = remember(onOpenDestination) { UnifiedLibraryScreenKtExternalSyntheticLambda217(onOpenDestination) }
    LibraryBrowseRow(label, onClick = onClick)
}
