/*
 * Maps its argument by classId: case 0 turns a MatchResult into its matched text, and any other
 * value wraps an Int in a Compose FontStyle.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.ui.text.font.FontStyle
import kotlin.text.MatchResult

class LyricsExternalLambda1(val classId: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (classId) {
            0.toByte() -> {
                val result = p1 as MatchResult
                return result.value
            }
            else -> {
                val style = p1 as Int
                return FontStyle(value = style)
            }
        }
    }
}
