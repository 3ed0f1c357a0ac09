/*
 * A callback that, by classId, either clears the episode shown for info (0) or sets psState to
 * partially expanded (any other value).
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.compose.setEpisodeForInfo

class ClearEpisodeInfoOrCollapse(private val classId: Byte): () -> Unit  {
    override fun invoke() {
        when (classId) {
            0.toByte() -> setEpisodeForInfo(null)
            else -> psState = PSState.PartiallyExpanded
        }
    }
}
