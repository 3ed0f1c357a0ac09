/*
 * Maps one argument according to classId: branch 0 turns a LyricLine into LRC-style text, and any
 * other id wraps an Int width as an EmojiSupportMatch.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.ui.text.EmojiSupportMatch

class LyricsLambda2(private val classId: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                        // Timed lines become "[time]text" or "[time]<time>word...<end>"
                        val line: LyricLine = p1 as LyricLine
                        val text = line.text
                        val words = line.words
                        val start = line.start
                        // Untimed lines return their bare text and nothing else. For words a and
                        // b, a timed line gives [start]<a.start>a<b.start>b<b.end>, so only the
                        // last word's end time is written.
                        return if (start != null) {
                            buildString {
                                append('[')
                                append(timeLabel(start))
                                append(']')
                                if (words.isEmpty()) append(text)
                                else {
                                    for (word in words) {
                                        append('<')
                                        append(timeLabel(word.start))
                                        append('>')
                                        append(word.text)
                                    }
                                    append('<')
                                    // words is non-empty on this path, so last() cannot throw.
                                    append(timeLabel(words.last().end))
                                    append('>')
                                }
                            }
                        } else text
            }
            else -> {
                        // A non-Int argument throws ClassCastException.
                        val width: Int = p1 as Int
                        return EmojiSupportMatch(width)
            }
        }
    }
}
