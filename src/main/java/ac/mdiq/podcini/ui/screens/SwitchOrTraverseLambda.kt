/*
 * Chooses by kind between a settings switch handler and a text context-menu node visitor. Kind 0
 * stores the Boolean in the state, updates subscription settings when it turns on, then persists
 * the state on the IO scope. Any other kind is a traversal callback that handles the two
 * context-menu data node types and rejects anything else.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.appPrefsFlow
import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.database.upsertBlk
import androidx.compose.foundation.text.contextmenu.modifier.AddTextContextMenuDataComponentsNode
import androidx.compose.foundation.text.contextmenu.modifier.FilterTextContextMenuDataComponentsNode
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.TraversableNode

class SwitchOrTraverseLambda(private val first: Any, private val second: Any, private val kind: Byte) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        0.toByte() -> {
            val state = first as MutableState<Any?>
            val showSubscription = second as MutableIntState
            val value = p1 as Boolean
            state.value = value
            // The state is read back after being set, so the cleanup runs only when the switch is
            // now on.
            if ((state.value as Boolean)) {
                // Turning on clears every subscription tag held in the app preferences.
                upsertBlk(appPrefsFlow.value) { it.subscriptionTags.clear() }
                // Only mode 2 is reset to 0; any other showSubscription mode is left as is.
                if (showSubscription.intValue == 2) showSubscription.intValue = 0
            }
            runOnIOScope { AppPrefsToggleWrite(state).invoke() }
            Unit
        }
        else -> {
            val addData = first as (Any?) -> Unit
            val data = second as (Any?) -> Unit
            val node = p1 as TraversableNode
            // An add node hands its builder to addData, while a filter node makes data run with
            // null.
            if (node is AddTextContextMenuDataComponentsNode) addData(node.builder)
            else if (node is FilterTextContextMenuDataComponentsNode) data(null)
            else throw IllegalStateException(
                    "TextContextMenuDataNode.TraverseKey key must only be attached to " +
                            "instances of TextContextMenuDataNode.")
            // Both handled node types return true; an unexpected node throws before reaching this
            // line.
            true
        }
    }
}
