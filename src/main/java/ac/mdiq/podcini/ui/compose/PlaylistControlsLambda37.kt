/*
 * One-argument callback chosen by classId. Case 0 stores the given string into a string state. Any
 * other id rebuilds a text layout result from a text node's layout cache and appends it to the
 * given list. That branch returns true only when a result was built and added.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult

internal class PlaylistControlsLambda37(
		private val f0: Any,
		private val classId: Byte
) : Function1<Any?, Any?> {
    override operator fun invoke(p: Any?): Any? = when (classId.toInt()) {
        0 -> {
            (f0 as MutableState<String>).value = p as String
            Unit
        }
        else -> {
            // It rebuilds the result entirely from values already held in the node's layout cache,
            // so it yields a result only after that cache has been laid out.
            val node = f0 as TextStringSimpleNode
            p as MutableList<Any?>
            var textLayoutResult: TextLayoutResult? = null
            val paragraphLayoutCache = node.layoutCache
            val style = node.style.merge(color = Color.Unspecified)
            val intrinsicsLayoutDirection = paragraphLayoutCache.intrinsicsLayoutDirection
            // A missing layout direction, density, paragraph or paragraph intrinsics leaves the
            // result null, and the list stays untouched.
            if (intrinsicsLayoutDirection != null) {
                val density = paragraphLayoutCache.density
                if (density != null) {
                    val annotatedString = AnnotatedString(paragraphLayoutCache.text)
                    if (paragraphLayoutCache.paragraph != null && paragraphLayoutCache.paragraphIntrinsics != null) {
                        val j = paragraphLayoutCache.prevConstraints and 0x1FFFFFFFC.inv()
                        // The layout is built with no placeholders, whatever the original text
                        // had.
                        val list = emptyList<AnnotatedString.Range<Placeholder>>()
                        val maxLines = paragraphLayoutCache.maxLines
                        val softWrap = paragraphLayoutCache.softWrap
                        val overflow = paragraphLayoutCache.overflow
                        val fontFamilyResolver = paragraphLayoutCache.fontFamilyResolver
                        val textLayoutInput = TextLayoutInput(
							annotatedString,
							style,
							list,
							maxLines,
							softWrap,
							overflow,
							density,
							intrinsicsLayoutDirection,
							fontFamilyResolver,
							j
						)
                        val multiParagraphIntrinsics = MultiParagraphIntrinsics(
							annotatedString,
							style,
							fontFamilyResolver,
							density,
							list,
							softWrap
						)
                        val maxLines2 = paragraphLayoutCache.maxLines
                        val overflow2 = paragraphLayoutCache.overflow
                        // The paragraph uses the same constraints value j as the layout input, so
                        // the input and the measured paragraph describe the same layout.
                        val multiParagraph = MultiParagraph(multiParagraphIntrinsics, j, maxLines2, overflow2)
                        // The size is taken from the cache rather than measured again from the new
                        // paragraph.
                        val layoutResult = TextLayoutResult(textLayoutInput, multiParagraph, paragraphLayoutCache.layoutSize)
                        textLayoutResult = layoutResult
                    }
                }
            }
            if (textLayoutResult != null) {
                p.add(textLayoutResult)
            }
            // The boolean says whether anything was appended, so callers can tell an unlaid-out
            // node apart from one with a result.
            textLayoutResult != null
        }
    }
}
