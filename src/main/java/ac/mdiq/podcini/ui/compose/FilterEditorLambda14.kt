/*
 * Dispatches on classId: 0 marks a semantics receiver as a heading, and any other value turns a
 * regex match into a KaraokeSyllable.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import com.valnomex.accompanist.lyrics.core.model.karaoke.KaraokeSyllable

class FilterEditorLambda14(private val classId: Byte) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (this.classId.toInt()) {
            0 -> {
                (p1 as SemanticsPropertyReceiver).heading()
                return Unit
            } else -> {
                val groupValues = (p1 as MatchResult).groupValues
                // Needs the whole match plus three groups. Shorter matches, or start or duration
                // text that is not all digits, fall through to the placeholder syllable.
                if (groupValues.size >= 4) {
                    // Parse start time (3rd group)
                    val startString = groupValues[2]
                    if (startString.all { it.isDigit() }) {
                        // Parse duration (4th group) -> Calculate end (start + duration)
                        val durationString = groupValues[3]
                        if (durationString.all { it.isDigit() }) {
                            val start = groupValues[2].toInt()
                            val text = groupValues[1]
                            val duration = groupValues[3].toInt()
                            // With text "la", start "1200" and duration "300", this yields start
                            // 1200, end 1500 and content "la".
                            return KaraokeSyllable(start = start, end = start + duration, content = text)
                        }
                    }
                }
                return KaraokeSyllable("Error", 0, 0)
            }
        }
    }
}
