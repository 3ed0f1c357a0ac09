/*
 * Fills a lazy list with a header item and then one row per parent of the destination's tag; the
 * header and the rows share destination and onChange, so any of them can report a new destination.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.tagParents
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl

class TagParentsSection(
    val destination: LibraryDestination,
    val onChange: (LibraryDestination) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.item(
            content = ComposableLambdaImpl(
                -1197863729,
                true,
                TagParentHeaderLambda(destination, onChange),
            ),
        )
        // The parents are recomputed on each call. Null keys make the rows keyed by position, and
        // with no parents only the header shows.
        val parents = tagParents(destination.tag)
        scope.items(
            count = parents.size,
            key = null,
            contentType = { null },
            itemContent = ComposableLambdaImpl(
                802480018,
                true,
                TagParentsItemContent(destination, parents, onChange),
            ),
        )
    }
}
