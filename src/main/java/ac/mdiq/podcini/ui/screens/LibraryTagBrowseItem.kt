/*
 * Renders one tag row per list entry through TagBrowseRow. The row gets the tag's child count,
 * looked up by libraryKey(tag) and 0 when absent, along with the visit callback. It also gets a
 * browse filter derived from the destination and a flag for whether search text is set. invoke
 * forwards the lazy list's arguments to the stored composable lambda.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.libraryKey
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class LibraryTagBrowseItem(
    private val items: List<String>,
    private val destination: LibraryDestination,
    private val childTagCounts: Map<String, Int>,
    private val visit: (String) -> Unit
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    // Compiled, this composable item lambda takes the same arguments as invoke
    private val content: @Composable LazyItemScope.(Int) -> Unit = { p2 ->
        val tag = items[p2]
        val count = childTagCounts[libraryKey(tag)] ?: 0
        val browse = destination.filter.run {
            // The browse filter drops the search text. It keeps descendants only when a tag is
            // already selected, so with a blank tag it is false.
            copy(text = "", descendants = if (destination.tag.isNotBlank()) descendants else false)
        }
        TagBrowseRow(destination, tag, count, visit, browse, destination.filter.text.isNotBlank())
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: LazyItemScope, p2: Int, p3: Composer, p4: Int) {
        (content as Function4<LazyItemScope, Int, Composer, Int, Unit>)(p1, p2, p3, p4)
    }
}
