/*
 * Three small mappings, chosen by the kind byte: a word's text, a match rewritten with a redaction
 * mark, and an index mapped to a TextUnitType.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.ui.unit.TextUnitType
import kotlin.text.MatchResult

/**
 * 0 = text of a word.
 * 1 = first two groups of a match followed by a redaction mark.
 * 2 = text unit type for an index (0 = em, 1 = sp).
 */
class LyricsExternalLambda3(private val kind: Byte) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override operator fun invoke(arg: Any?): Any? = when (kind) {
        0.toByte() -> (arg as LyricWord).text
        1.toByte() -> {
            val m = arg as MatchResult
            // The pattern needs at least two groups, or indexing throws. Any matched text beyond
            // the two groups is replaced by the mark.
            val send = m.groupValues[1]
            val query = m.groupValues[2]
            "$send$query[redacted]"
        }
        else -> when (arg) { 0 -> TextUnitType.Em
                              1 -> TextUnitType.Sp
                              else -> TextUnitType.Unspecified }
    }
}
