/*
 * Either fills a lazy list with the sections a destination can switch to, or folds a scroll delta
 * into a running offset, depending on classId. In each branch, function is cast to the callback
 * that branch needs.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.librarySectionLabel
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlin.jvm.internal.Ref

// Serves two lambdas: classId 0 fills the browser's section list, any other id accumulates a scroll offset.
internal class UnifiedLibraryScreenLambda186(
    private val captured: Any?,
    private val function: Function1<*, *>,
    private val classId: Byte
) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(arg: Any?) {
        when (classId.toInt()) {
            0 -> {
                val browsingDestination = captured as LibraryDestination
                val onSelectDestination = function as (LibraryDestination) -> Unit
                val scope = arg as LazyListScope
                val sections: List<String>
                // Tag scope offers playlists in place of albums, and music browsing drops
                // podcasts. For example, section "creator" with browsesMusic true yields items and
                // albums.
                if (browsingDestination.section == "tag") {
                    sections = listOf("items", "podcasts", "playlists")
                } else if (browsingDestination.browsesMusic) {
                    sections = listOf("items", "albums")
                } else {
                    sections = listOf("items", "podcasts", "albums")
                }
                // Each row keeps the current destination and replaces only its section, so
                // filters, creator and the music flag carry over to the chosen section.
                scope.items(sections) { section ->
                    Text(
                        text = stringResource(librarySectionLabel(section)),
                        modifier = Modifier.clickable { onSelectDestination(browsingDestination.copy(section = section)) }
                    )
                }
            }
            else -> {
                // The captured FloatRef persists across calls, so deltas accumulate by
                // subtraction. Starting at 0, deltas 5 then 3 leave -5 then -8, and each new total
                // is reported to function.
                val offset = captured as Ref.FloatRef
                offset.element -= arg as Float
                (function as (Float) -> Unit)(offset.element)
            }
        }
    }
}
