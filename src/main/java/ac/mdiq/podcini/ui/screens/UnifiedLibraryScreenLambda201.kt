/*
 * Shares one invoke between a row-to-id key selector and a placement block that places nothing,
 * chosen by the kind byte.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PodcastRow
import androidx.compose.ui.layout.Placeable

// Kind 0 maps a podcast row to its id; any other kind is an empty placement block.
internal class UnifiedLibraryScreenLambda201(
    private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind.toInt()) {
        // Kind 0 needs a PodcastRow argument, and the Long id comes back boxed as Any?.
        0 -> (value as PodcastRow).id
        else -> {
            value as Placeable.PlacementScope
            Unit
        }
    }
}
