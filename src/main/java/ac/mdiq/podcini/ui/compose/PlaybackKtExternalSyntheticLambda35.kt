/*
 * A one-argument callback with three behaviours chosen by kind. Kind 0 stores a switch value in
 * state and persists it into sleep preferences through upsertBlk, using an updater built from the
 * value. Kind 1 rebuilds a text layout result from a text node's paragraph layout cache, appends
 * it to the caller's list and returns whether one was produced. Any other kind reports whether an
 * XML order node's element index is not yet flagged in a Boolean array.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.sleepPrefs
import ac.mdiq.podcini.storage.database.upsertBlk
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Constraints
import nl.adaptivity.xmlutil.serialization.structure.XmlOrderNode

class PlaybackKtExternalSyntheticLambda35(private val target: Any?, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val state = target as MutableState<Boolean>
                val checked = value as Boolean
                state.value = checked
                // The checked value is captured in the updater handed to upsertBlk along with
                // sleepPrefs, so the stored preference matches the state just set.
                upsertBlk(sleepPrefs, PlaybackKtExternalSyntheticLambda45(checked))
                return Unit
            }
            1 -> {
                val node = target as TextStringSimpleNode
                val results = value as MutableList<TextLayoutResult>
                val layoutCache = node.layoutCache
                // The color is reset to Unspecified, so the rebuilt layout takes no color from the
                // node's style.
                val style = node.style.merge(color = Color.Unspecified)
                val layoutDirection = layoutCache.intrinsicsLayoutDirection
                var result: TextLayoutResult? = null
                val layoutResult: TextLayoutResult?
                if (layoutDirection != null) {
                    val density = layoutCache.density
                    if (density != null) {
                        // The cache's plain text is wrapped without spans, and empty placeholder
                        // lists are passed to the input and the intrinsics below.
                        val string = AnnotatedString(layoutCache.text)
                        if (layoutCache.paragraph != null && layoutCache.paragraphIntrinsics != null) {
                            // Previous constraints with bits 2 to 32 cleared
                            val constraints = Constraints(layoutCache.prevConstraints.value and 0x1fffffffcL.inv())
                            val maxLines = layoutCache.maxLines
                            val softWrap = layoutCache.softWrap
                            val overflow = layoutCache.overflow
                            val fontFamilyResolver = layoutCache.fontFamilyResolver
                            val input = TextLayoutInput(string, style, emptyList(), maxLines, softWrap,
                                    overflow, density, layoutDirection, fontFamilyResolver, constraints)
                            val intrinsics = MultiParagraphIntrinsics(string, style,
                                    fontFamilyResolver, density, emptyList(), softWrap)
                            // A fresh MultiParagraph is measured from new intrinsics. The cached
                            // paragraph is only checked for presence and is not reused.
                            val paragraph = MultiParagraph(intrinsics, constraints, layoutCache.maxLines, layoutCache.overflow)
                            // The result's size comes from the cache's layoutSize, not from the
                            // newly measured paragraph.
                            layoutResult = TextLayoutResult(input, paragraph, layoutCache.layoutSize)
                        } else {
                            layoutResult = null
                        }
                    } else {
                        layoutResult = null
                    }
                } else {
                    layoutResult = null
                }
                if (layoutResult != null) {
                    results.add(layoutResult)
                    result = layoutResult
                }
                return result != null
            }
            else -> {
                val flags = target as BooleanArray
                val node = value as XmlOrderNode
                // With flags [true, false], a node at elementIdx 1 gives true and one at 0 gives
                // false. An index past the end of the array throws.
                return !flags[node.elementIdx]
            }
        }
    }
}
