/*
 * Turns one of three kinds of target into a plain no-argument action, with a byte tag fixed at
 * construction choosing what each call does.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.viewinterop.AndroidViewHolder
import androidx.compose.ui.viewinterop.ViewFactoryHolder

class ComposableAction : Function0<Unit> {
    private val target: Any
    private val kind: Byte

    // kind 0: target is () -> Unit, kind 1: target is MutableState<Boolean>, otherwise a ViewFactoryHolder
    constructor(target: Any, kind: Byte) {
        this.target = target
        this.kind = kind
    }

    /**
     * The casts are checked only at call time, so a target that does not match its tag fails here
     * with a ClassCastException.
     */
    override fun invoke(): Unit = when (kind) {
        0.toByte() -> (target as () -> Unit)()
        // Setting true on every call means repeated invokes leave the same result.
        1.toByte() -> { (target as MutableState<Boolean>).value = true }
        else -> AndroidViewHolder.`runUpdate$lambda$0`(target as ViewFactoryHolder)
    }
}
