/*
 * Renders one section header of a lazy list as a text button whose tap runs a handler built from
 * the section, destination and visit callback.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class LibraryBrowser8x00Header(private val items: List<Any?>, private val destination: LibraryDestination, private val visit: (Any?) -> Any?) :
    @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Items at a header index must be Strings, or the cast throws.
        val section = items[index] as String
        // Keyed on all three inputs, so the same handler survives recomposition until one of them
        // changes.
        val onClick = remember(section, destination, visit) {
            LibraryBrowser8HeaderClick(section, destination, visit) }
        TextButton(onClick = onClick) { Text(section) }
    }
}
