/*
 * Fills a lazy list with a navigation header followed by one row per parent of the destination's
 * tag. The header and every parent row get the same onNavigate callback, so a tap anywhere in this
 * block navigates through it. The parent rows also get the current destination and the full
 * parents list, and their content type comes from a provider built from that same list.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.tagParents
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl

class UnifiedLibraryScreenKtExternalSyntheticLambda139(destination: LibraryDestination, function: Function1<*, *>) : Function1<LazyListScope, Unit> {
    val destination: LibraryDestination
    val onNavigate: Function1<LibraryDestination?, Unit>

    init {
        this.destination = destination
        // The cast is unchecked, so the parameter types are not verified when the object is built.
        onNavigate = function as Function1<LibraryDestination?, Unit>
    }

    override fun invoke(scope: LazyListScope) {
        val function = onNavigate
        // Leading header item
        scope.item(content = ComposableLambdaImpl(-327458981, true, UnifiedLibraryScreenKtExternalSyntheticLambda166(function)))
        // One row for each parent of the current tag
        val parents = tagParents(destination.tag)
        scope.items(
            parents.size,
            null,
            LibraryBrowserTagParentsContentType(parents),
            ComposableLambdaImpl(802480018, true, LibraryBrowserTagParentsItem(destination, parents, function))
        )
    }
}
