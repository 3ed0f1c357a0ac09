/*
 * Keeps a filter, a tag list and a change callback so that invoking the object inside composition
 * draws LibraryTagRules with them.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter
import androidx.compose.runtime.Composable

class LibraryTagRulesContent(
    private val filter: LibraryFilter,
    private val tags: List<String>,
    private val onChange: (LibraryFilter) -> Unit
    ) {
    @Composable
    operator fun invoke() {
        LibraryTagRules(filter = filter, tags = tags, update = onChange)
    }
}
