/*
 * Shows a chapter's title as Text. A null title is shown as an empty string.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Chapter

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class ChapterTitleText(private val chapter: Chapter) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(text = chapter.title ?: "")
    }
}
