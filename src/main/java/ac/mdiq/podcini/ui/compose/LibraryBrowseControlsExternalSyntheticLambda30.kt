/*
 * Composable flow-row body that draws one ColoredTagChip per tag, in list order, with colours
 * looked up in tagColors and a separate click callback for each chip.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.`NodeCoordinator$$ExternalSyntheticLambda4`

class LibraryBrowseControlsExternalSyntheticLambda30(
    private val tags: ArrayList<String>,
    private val tagColors: Map<String, Color>,
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: FlowRowScope) {
        for (tag in tags) {
            // remember is keyed on tag but called inside a loop, so stored callbacks match up by
            // position. The tag order must stay the same between compositions for each chip to
            // keep its own callback.
            val onClick = remember(tag) { `NodeCoordinator$$ExternalSyntheticLambda4`(tag, 2.toByte()) } as () -> Unit
            ColoredTagChip(tag, tagColors, onClick)
        }
    }
}
