/*
 * A no-argument callback whose id is set by the public constructor used. The MutableState
 * constructor gives id 0, which sets the flag to true. The function constructor gives id 1, which
 * builds a drawer state.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.runtime.MutableState

/**
 * Id 0 sets the captured flag to true; id 1 creates a closed drawer state.
 */
class EpisodeScreenLambda56 private constructor(
    private val target: Any,
    private val id: Byte
) : () -> Any? {

    constructor(state: MutableState<Boolean>) : this(state, 0)

    constructor(function: (DrawerValue) -> Boolean) : this(function, 1)

    override fun invoke(): Any? {
        return when (id) {
            0.toByte() -> {
                @Suppress("UNCHECKED_CAST")
                val confirmDelete = target as MutableState<Boolean>
                confirmDelete.value = true
                Unit
            }
            else -> {
                // Each call returns a new DrawerState that starts Closed. The captured function
                // decides whether each state change is accepted.
                @Suppress("UNCHECKED_CAST")
                DrawerState(initialValue = DrawerValue.Closed, confirmStateChange = target as (DrawerValue) -> Boolean)
            }
        }
    }
}
