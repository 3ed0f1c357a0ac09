/*
 * Provides two callbacks selected by `$classId`. A value of 0 stores a checkbox value in a boolean
 * state and persists it as sleepTimerUseExtraTime. Any other value builds a fresh TextLayoutResult
 * from a TextStringSimpleNode's paragraph cache and appends it to the caller's list, returning
 * whether one was added.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.sleepPrefs
import ac.mdiq.podcini.storage.database.upsertBlk
import androidx.compose.foundation.text.modifiers.ParagraphLayoutCache
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class PlaybackLambda35(private val `$target`:Any,private val `$classId`:Byte):Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        return when (`$classId`) {
            0.toByte() -> { val state = `$target` as MutableState<Boolean>
                val checked = p0 as Boolean
                state.value = checked
                upsertBlk(sleepPrefs) { it.sleepTimerUseExtraTime = checked }
                Unit
            }

            else -> { val node: TextStringSimpleNode = `$target` as TextStringSimpleNode
                val textLayoutResults = p0 as MutableList<TextLayoutResult>
                val layoutCache: ParagraphLayoutCache = node.getLayoutCache()
                val style: TextStyle = node.style.merge(color = Color.Unspecified)
                val intrinsicsLayoutDirection: LayoutDirection? = layoutCache.intrinsicsLayoutDirection
                var textLayoutResult: TextLayoutResult? = null
                // A result is produced only when the cache has an intrinsics direction, a density,
                // a paragraph and paragraph intrinsics. If any of these is missing, the list is
                // untouched and false is returned.
                if (intrinsicsLayoutDirection != null) {
                    val density: Density? = layoutCache.density
                    if (density != null) {
                        val text = AnnotatedString(layoutCache.text)
                        if (layoutCache.paragraph != null && layoutCache.paragraphIntrinsics != null) {
                            // previous constraints with bits 2 to 32 cleared
                            val constraints = Constraints(layoutCache.prevConstraints.value and 0x1fffffffcL.inv())
                            val fontFamilyResolver: FontFamily.Resolver = layoutCache.fontFamilyResolver
                            // Placeholders are always empty here, and the layout direction comes
                            // from the cached intrinsics rather than from the node.
                            val input = TextLayoutInput(text, style, emptyList(), layoutCache.maxLines, layoutCache.softWrap, layoutCache.overflow, density, intrinsicsLayoutDirection, fontFamilyResolver, constraints)
                            val intrinsics = MultiParagraphIntrinsics(text, style, fontFamilyResolver, density, emptyList(), layoutCache.softWrap)
                            // The paragraph is laid out again from new intrinsics with the masked
                            // constraints instead of reusing the cached paragraph object, so the
                            // returned result holds its own MultiParagraph.
                            val paragraph = MultiParagraph(intrinsics, constraints, layoutCache.maxLines, layoutCache.overflow)
                            // The reported size is the cache's layoutSize, not a size measured
                            // from the newly built paragraph.
                            textLayoutResult = TextLayoutResult(input, paragraph, layoutCache.layoutSize)
                        }
                    }
                }
                if (textLayoutResult != null) textLayoutResults.add(textLayoutResult)
                textLayoutResult != null
            }
        }
    }
}
