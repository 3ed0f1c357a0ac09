/*
 * Composable slot content that shows the captured chapter's start position as Text.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Chapter
import ac.mdiq.podcini.storage.utils.durationStringAdapt
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

internal class ArchivePlayerChapterStart(private val chapter: Chapter) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // The start is narrowed from Long to Int, then formatted as a duration string by
        // durationStringAdapt.
        Text(text = chapter.start.toInt().durationStringAdapt())
    }
}
