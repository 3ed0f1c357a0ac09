/*
 * Formats a chapter as its start, truncated to Int and formatted by durationStringAdapt, then two
 * spaces, then its title or an empty string.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Chapter
import ac.mdiq.podcini.storage.utils.durationStringAdapt

class ChapterStartTitleLabel : Function1<Any?, Any?> {
    override fun invoke(chapter: Any?): Any? {
        return (chapter as Chapter).run { durationStringAdapt(start.toInt()) + "  " + title.orEmpty() }
    }
}
