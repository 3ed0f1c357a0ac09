/*
 * Each call creates a new mutable state holding the captured filter's encoded string.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter
import androidx.compose.runtime.mutableStateOf

class FilterStateInitializer(private val filter: LibraryFilter) : () -> Any {
    override fun invoke(): Any = mutableStateOf(filter.encode())
}
