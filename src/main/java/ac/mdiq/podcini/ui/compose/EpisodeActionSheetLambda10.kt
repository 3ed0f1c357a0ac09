/*
 * Holds an index and composable content and, when invoked, composes EpisodeDisclosure with both.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composable

class EpisodeActionSheetLambda10(
    val index: Int,
    val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        EpisodeDisclosure(index, content)
    }
}
