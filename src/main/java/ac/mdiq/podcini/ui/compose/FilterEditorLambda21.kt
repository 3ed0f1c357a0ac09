/*
 * Returns a one-argument function whose behaviour classId selects: 0 marks a semantics receiver as
 * a heading, and any other value returns the content of a syllable layout's syllable.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import com.valnomex.accompanist.lyrics.ui.composable.lyrics.SyllableLayout

class FilterEditorLambda21(private val classId: Byte): Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        return when (classId.toInt()) {
            0 -> {
                val p1 = p1 as SemanticsPropertyReceiver

                p1.heading()
            }
            else -> {
                val p1 = p1 as SyllableLayout

                p1.syllable.content
            }
        }
    }
}
