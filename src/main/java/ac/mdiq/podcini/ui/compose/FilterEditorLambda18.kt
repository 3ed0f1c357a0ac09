/*
 * Maps one argument to a result chosen by classId: marking a semantics receiver as a heading,
 * passing a Long through, or turning a regex match into a karaoke syllable.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

import com.valnomex.accompanist.lyrics.core.model.karaoke.KaraokeSyllable

/** Several merged lambdas share this class; [classId] selects the body that runs. */
private class FilterEditorLambda18(private val classId: Byte) : (Any) -> Any {
    override fun invoke(argument: Any): Any {
        when (classId.toInt()) {
            0 -> {
                (argument as SemanticsPropertyReceiver).heading()
                return Unit
            }
            1 -> return argument as Long
            else -> {
                // Groups: 1 = text, 2 = start, 3 = duration
                val groupValues = (argument as MatchResult).groupValues
                // Needs text, start and duration groups with digit-only numbers. The end is start
                // plus duration, so start 100 and duration 250 give a syllable from 100 to 350.
                if (groupValues.size >= 4 && groupValues[2].all { it.isDigit() } && groupValues[3].all { it.isDigit() }) {
                    val start = groupValues[2].toInt()
                    val text = groupValues[1]
                    val end = groupValues[3].toInt() + start
                    return KaraokeSyllable(text, start, end)
                }
                // Any other match yields a zero-length placeholder syllable instead of failing.
                return KaraokeSyllable("Error", 0, 0)
            }
        }
    }
}
