/*
 * Runs one of two no-argument bodies chosen by classId: toggling a boolean state, or building a
 * key set view over a managed map.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

import io.github.zentelin.krdb.internal.KeySet
import io.github.zentelin.krdb.internal.ManagedRealmMap

/** Several merged lambdas share this class; [classId] selects the body that runs. */
private class FilterEditorLambda34(private val target: Any?, private val classId: Byte) : () -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (classId.toInt()) {
            0 -> {
                val state = target as MutableState<Boolean>
                state.value = !state.value
                return Unit
            }
            else -> {
                // Builds the key set of a managed map
                val map = target as ManagedRealmMap<Any?, Any?>
                val operator = map.operator
                // Confirms the map's underlying reference is still open before the key set is
                // built from the map's key pointer, operator and parent.
                operator.realmReference.checkClosed()
                return KeySet(map.keysPointer, operator, map.parent)
            }
        }
    }
}
