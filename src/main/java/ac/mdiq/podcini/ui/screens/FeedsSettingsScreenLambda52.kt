/*
 * Handles one argument, chosen by classId. With 0 it stores the incoming Boolean in the captured
 * doAutoDownloadStatus state and gives a ToggleStateJob2 for it to runOnIOScope. With 1 it checks
 * a HoverIconModifierNode and clears a shared BooleanRef when the cursor is over it. With any
 * other value it tests whether a cached HTTP response's vary keys exactly match a captured map.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.runOnIOScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.HoverIconModifierNode
import androidx.compose.ui.node.TraversableNode
import io.ktor.client.plugins.cache.storage.CachedResponseData
import kotlin.jvm.internal.Ref

// Shared lambda class: classId selects which body runs.
class FeedsSettingsScreenLambda52(private val captured: Any?, private val classId: Byte) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val doAutoDownloadStatus = captured as MutableState<Boolean>
                doAutoDownloadStatus.value = it as Boolean
                runOnIOScope(ToggleStateJob2(doAutoDownloadStatus, null))
                return Unit
            }
            1 -> {
                val isCompat = captured as Ref.BooleanRef
                // A node under the cursor sets isCompat to false and stops the traversal; any
                // other node leaves isCompat untouched and lets traversal continue.
                if ((it as HoverIconModifierNode).cursorInBoundsOfNode) {
                    isCompat.element = false
                    return TraversableNode.Companion.TraverseDescendantsAction.CancelTraversal
                }
                return TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal
            }
            else -> {
                val key = captured as Map<*, *>
                val data = it as CachedResponseData
                val varyKeys: Map<String, String> = data.varyKeys
                // Maps of different sizes cannot match, so a cached entry with extra or missing
                // vary keys is rejected before any values are compared.
                if (key.size != varyKeys.size) return false
                // Every captured vary key must have the same value in the cached response.
                for ((entryKey, entryValue) in key) {
                    // A key absent from the cached map reads as null and fails this test; captured
                    // {Accept=text/html} against cached {Accept=application/json} returns false
                    // here.
                    if (varyKeys[entryKey as String] != entryValue as String) return false
                }
                // This is reached only when the sizes match and every captured pair is found with
                // an equal value; two empty maps also count as a match.
                return true
            }
        }
    }
}
