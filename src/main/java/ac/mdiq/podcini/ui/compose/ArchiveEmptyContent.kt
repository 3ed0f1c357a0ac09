/*
 * Holds the arguments of an ArchiveEmpty call, so the content can be stored as an object and
 * invoked later.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composable

/**
 * Re-invokes ArchiveEmpty with the captured arguments when its scope recomposes.
 */
internal class ArchiveEmptyContent(private val first: Int, private val second: Int, private val third: Int?, private val fourth: Int?, private val onAction: () -> Unit) {
    /**
     * The nullable values pass through unchanged, so ArchiveEmpty handles null itself.
     */
    @Composable
    operator fun invoke() = ArchiveEmpty(first, second, third, fourth, onAction)
}
