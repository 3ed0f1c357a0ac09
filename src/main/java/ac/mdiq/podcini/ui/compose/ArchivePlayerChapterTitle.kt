/*
 * Composable slot content that shows the captured chapter's title as Text, falling back to an
 * empty string when the title is null.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Chapter
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

internal class ArchivePlayerChapterTitle(private val chapter: Chapter) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        Text(chapter.title ?: "")
    }
}
