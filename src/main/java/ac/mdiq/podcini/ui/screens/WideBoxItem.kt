/*
 * Lazy-list item that fills the width with 16dp side padding and hands layout to WideLayoutContent
 * along with the selection callback.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class WideBoxItem(private val onSelect: (LibraryDestination) -> Unit) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // BoxWithConstraints exposes the padded width to the content, so the layout can adapt to
        // the space available.
        BoxWithConstraints(Modifier.fillMaxWidth().padding(horizontal = 16.dp), content = WideLayoutContent(onSelect))
    }
}
