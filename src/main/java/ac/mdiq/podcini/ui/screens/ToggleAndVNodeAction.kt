/*
 * ToggleAndVNodeAction is a one-argument callback chosen by kind. Kind 0 stores a Boolean in a
 * state and persists it on the IO scope. Any other kind marks a VNode's tint in a GroupComponent
 * and then passes the node to the invalidate listener, if one is set.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.runOnIOScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.vector.GroupComponent
import androidx.compose.ui.graphics.vector.VNode

// Dispatches on kind to one of several unrelated actions.
internal class ToggleAndVNodeAction(private val target: Any, private val kind: Byte) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                val mutableStateObj = target as MutableState<Boolean>
                val enabled = value as Boolean
                mutableStateObj.value = enabled
                // The state is set before the background save is launched, so the UI shows the new
                // value without waiting for the save.
                runOnIOScope { FeedSettingsDatabaseCoroutine(enabled) }
            }
            else -> {
                val groupComponentObj = target as GroupComponent
                val vNodeObj = value as VNode
                groupComponentObj.markTintForVNode(vNodeObj)
                groupComponentObj.invalidateListener?.invoke(vNodeObj)
            }
        }
    }
}
