/*
 * Draws a search tab's label as its title followed by domains[index] in parentheses, in the
 * primary colour while vm.selectedTabIndex equals index.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

class SearchTabTitle(val titleRes: Int, val domains: List<Any?>, val index: Int, val vm: SearchVM) {
    @Composable
    operator fun invoke() {
        // No space is inserted, so title Feeds with domain 3 reads Feeds(3); index must lie within
        // domains.
        Text(text = stringResource(titleRes) + "(${domains[index]})", maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyMedium, color = if (vm.selectedTabIndex == index) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface)
    }
}
