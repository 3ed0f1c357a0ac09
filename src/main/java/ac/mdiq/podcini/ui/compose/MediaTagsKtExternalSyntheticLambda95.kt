/*
 * Returns Unit after writing false to a boolean state for kinds 0 and 1. For any other kind it
 * returns whatever opening a connection through the driver wrapper gives.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.room.BaseRoomConnectionManager

/**
 * Shared body of several lambdas, chosen by [kind]:
 * 0 and 1 clear a boolean state, any other value opens an in-memory database connection.
 */
class MediaTagsKtExternalSyntheticLambda95(val target: Any?, val kind: Byte) : Function0<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        // Kinds 0 and 1 behave the same, and both throw if target is not a state.
        return when (kind.toInt()) {
            0 -> {
                (target as MutableState<Any?>).value = false
                Unit
            }
            1 -> {
                (target as MutableState<Any?>).value = false
                Unit
            }
            else -> (target as BaseRoomConnectionManager.DriverWrapper).open(":memory:")
        }
    }
}
