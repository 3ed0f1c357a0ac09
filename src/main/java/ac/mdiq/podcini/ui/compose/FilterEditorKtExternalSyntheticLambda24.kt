/*
 * A zero-argument callback selected by classId. With 0 it passes the captured string to the
 * captured callback. With any other value it returns annotated text: if a link scope exists, the
 * scope's annotators are run over its current text; otherwise the captured AnnotatedString is
 * returned unchanged.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.TextAnnotatorScope
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.ui.text.AnnotatedString

class FilterEditorKtExternalSyntheticLambda24(private val captured: Any, private val chars: CharSequence, private val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (this.classId.toInt()) {
            0 -> {
                val str = this.chars as String
                (this.captured as Function1<String?, Unit>).invoke(str)
                return Unit
            }
            else -> {
                val textLinkScope = this.captured as TextLinkScope?
                var text = this.chars as AnnotatedString
                // When annotators are present, each one styles a shared TextAnnotatorScope in list
                // order, and the styled result replaces the scope's text. With no annotators, the
                // text is written back unchanged. A null scope text is tolerated only when the
                // list is empty; otherwise the !! throws.
                if (textLinkScope != null) {
                    val list = textLinkScope.annotators
                    var annotatedString = textLinkScope.text
                    if (!list.isEmpty()) {
                        val scope = TextAnnotatorScope(annotatedString!!)
                        val size = list.size
                        for (i in 0 until size) {
                            list[i].invoke(scope)
                        }
                        annotatedString = scope.styledText
                    }
                    textLinkScope.text = annotatedString
                    // If the scope's text ends up null, the captured AnnotatedString is returned
                    // instead.
                    if (annotatedString != null) {
                        text = annotatedString
                    }
                }
                return text
            }
        }
    }
}
