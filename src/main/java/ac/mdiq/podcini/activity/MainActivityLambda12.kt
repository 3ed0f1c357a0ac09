/*
 * Zero-argument callback whose id picks the action: id 0 hides the activity's
 * unrestricted-background permission dialog, and any other id sets a captured boolean state to
 * false; every branch returns Unit.
 */
package ac.mdiq.podcini.activity

import androidx.compose.runtime.MutableState

class MainActivityLambda12(val captured: Any?, val id: Byte) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (id) {
            0.toByte() -> {
                (captured as MainActivity).showUnrestrictedBackgroundPermissionDialog = false
                return Unit
            }
            1.toByte() -> {
                (captured as MutableState<Boolean>).value = false
                return Unit
            }
            else -> {
                (captured as MutableState<Boolean>).value = false
                return Unit
            }
        }
    }
}
