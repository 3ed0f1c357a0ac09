/*
 * Runs one of two callbacks picked by classId. Id 0 stores a Boolean as enableAutoSkipOnIntro in
 * the AppPrefs held by the given State. Any other id ends a drag over the text field decorator
 * node by emitting its drag-exit event and then clearing handle dragging.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.AppPrefs
import androidx.compose.foundation.content.internal.getReceiveContentConfiguration
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.runtime.State

class PlaybackLambda31(private val target: Any, private val classId: Byte) : Function1<Any?, Any?> {
    override fun invoke(it: Any?) : Any? = when(classId) {
        0.toByte() -> {
            val appPrefs = target as State<*>
            val booleanValue = it as Boolean
            upsertBlk(appPrefs.value as AppPrefs) {
                it.enableAutoSkipOnIntro = booleanValue
            }
            Unit
        }

        else -> {
            val node = target as TextFieldDecoratorModifierNode
            node.emitDragExitEvent()
            node.textFieldSelectionState.clearHandleDragging()
            node.getReceiveContentConfiguration()?.receiveContentListener?.onDragEnd()
            Unit
        }

    }
}
