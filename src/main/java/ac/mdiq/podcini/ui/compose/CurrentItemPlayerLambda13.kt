/*
 * Holds the index, enabled, expanded and visible arguments and renders CurrentItemTransport with
 * them when invoked.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composable

class CurrentItemPlayerLambda13(private val index: Int, private val enabled: Boolean, private val expanded: Boolean, private val visible: Boolean) {
    @Composable
    operator fun invoke() {
        CurrentItemTransport(index, enabled, expanded, visible)
    }
}
