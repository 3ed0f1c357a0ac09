/*
 * A one-argument callback with three behaviours chosen by kind. Kind 0 stores a switch value and
 * writes it into sleep preferences via upsertBlk. Kind 1 replaces a text node's displayed text
 * with a substitute string: it creates or updates a substitution that has its own paragraph layout
 * cache, then invalidates semantics, measurement and drawing. Any other kind cancels a byte
 * channel with a failure cause if the channel is still open for writing.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.sleepPrefs
import ac.mdiq.podcini.storage.database.upsertBlk
import androidx.compose.foundation.text.modifiers.ParagraphLayoutCache
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.text.AnnotatedString
import io.ktor.utils.io.ByteChannel

class PlaybackKtExternalSyntheticLambda36(private val target: Any?, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val state = target as MutableState<Boolean>
                val checked = value as Boolean
                state.value = checked
                upsertBlk(sleepPrefs, PlaybackKtExternalSyntheticLambda52(checked))
                return Unit
            }
            1 -> {
                val node = target as TextStringSimpleNode
                val text = (value as AnnotatedString).text
                val textSubstitution = node.textSubstitution
                if (textSubstitution != null) {
                    // An unchanged substitute skips the cache update, but the invalidation below
                    // still runs.
                    if (text != textSubstitution.substitution) {
                        textSubstitution.substitution = text
                        // The substitution's cache is reconfigured from the node's current style
                        // and layout settings before it is marked dirty.
                        val layoutCache = textSubstitution.layoutCache
                        if (layoutCache != null) {
                            layoutCache.text = text
                            layoutCache.style = node.style
                            layoutCache.fontFamilyResolver = node.fontFamilyResolver
                            layoutCache.overflow = node.overflow
                            layoutCache.softWrap = node.softWrap
                            layoutCache.maxLines = node.maxLines
                            layoutCache.minLines = node.minLines
                            // historyFlag is shifted left two bits and then ORed with 2, so 1
                            // becomes 6.
                            layoutCache.historyFlag = layoutCache.historyFlag shl 2 or 2L
                            layoutCache.markDirty()
                        }
                    }
                } else {
                    // The first substitution keeps the node's original text alongside the new one.
                    // Its cache takes the density from the node's own layout cache.
                    val substitution = TextStringSimpleNode.TextSubstitutionValue(node.text, text)
                    val cache = ParagraphLayoutCache(text, node.style, node.fontFamilyResolver,
                            node.overflow, node.softWrap, node.maxLines, node.minLines)
                    cache.density = node.layoutCache.density
                    substitution.layoutCache = cache
                    node.textSubstitution = substitution
                }
                node.requireLayoutNode().invalidateSemantics()
                node.requireLayoutNode().invalidateMeasurements()
                node.invalidateDraw()
                // Kind 1 always reports true, whether or not the text changed.
                return true
            }
            else -> {
                val channel = target as ByteChannel
                val cause = value as Throwable?
                if (cause != null && !channel.isClosedForWrite) {
                    channel.cancel(cause)
                }
                return Unit
            }
        }
    }
}
