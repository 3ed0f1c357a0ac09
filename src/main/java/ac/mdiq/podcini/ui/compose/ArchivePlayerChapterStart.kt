/*
 * Composable slot content that shows the captured chapter's start position as Text.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Chapter
import ac.mdiq.podcini.storage.utils.durationStringAdapt
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class ArchivePlayerChapterStart(private val chapter: Chapter) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The start is narrowed from Long to Int, then formatted as a duration string by
        // durationStringAdapt.
        Text(text = chapter.start.toInt().durationStringAdapt())
    }
}
