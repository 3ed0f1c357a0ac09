/*
 * Packs four one-argument callbacks into one class, choosing the behavior by classId and casting
 * the captured object and the argument to the types that branch expects. Branch 0 writes a Boolean
 * into a menu-expanded state. Branch 1 saves a Boolean through upsertBlk against the current
 * AppPrefs. Branch 2 collects a text layout result, and any other classId runs a block on an
 * AndroidComposeView's handler thread. A captured object or argument of the wrong type fails with
 * ClassCastException at the cast.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.ui.screens.prefscreens.PlaybackLambda52
import android.os.Looper
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.text.TextLayoutResult

class PlaybackLambda58(val captured: Any?, val classId: Byte) : (Any?) -> Any?  {
    override fun invoke(p1: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                val isMenuExpanded = captured as MutableState<Boolean>
                val expanded = p1 as Boolean
                isMenuExpanded.value = expanded
                return Unit
            }

            1 -> {
                val tempConfig = captured as State<AppPrefs>
                val checked = p1 as Boolean
                // The update is built from tempConfig.value as read at call time, so each call
                // saves against the preferences snapshot current at that moment.
                upsertBlk(tempConfig.value, PlaybackLambda52(checked))
                return Unit
            }

            2 -> {
                val node = captured as TextFieldDecoratorModifierNode
                val collection = p1 as MutableList<TextLayoutResult>
                val result = node.textLayoutState.layoutResult
                // Returns the Boolean from MutableList.add, or false when the node has no layout
                // result yet, so the caller can tell whether anything was collected.
                return if (result != null) {
                    collection.add(result)
                } else {
                    false
                }
            }

            else -> {
                val this_executeSync = captured as AndroidComposeView
                val block = p1 as () -> Unit
                // Run right away when already on the view's looper, otherwise post to its handler
                if (this_executeSync.handler?.looper === Looper.myLooper()) {
                    block()
                } else {
                    this_executeSync.handler?.post { block.invoke() }
                }
                return Unit
            }
        }
    }
}
