/*
 * Holds one captured value and a kind byte that picks the action. Kind 0 clears a boolean state,
 * kind 1 wraps a string in new mutable state, and any other kind opens an in-memory database
 * connection through the driver wrapper.
 */
package ac.mdiq.podcini.ui.compose

import androidx.room.BaseRoomConnectionManager

internal class ArchivePlayerDriverLambda(private val value: Any, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = when (kind.toInt()) {
        0 -> {
            (value as androidx.compose.runtime.MutableState<Boolean>).value = false
            // Unit is returned explicitly so this branch still yields a value of the Any? result
            // type.
            Unit
        }
        1 -> androidx.compose.runtime.mutableStateOf(value as String)
        else -> (value as BaseRoomConnectionManager.DriverWrapper).open(":memory:")
    }
}
