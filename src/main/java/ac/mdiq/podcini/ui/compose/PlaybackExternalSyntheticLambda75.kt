/*
 * A zero-argument function whose stored byte picks one of three unrelated actions on its two
 * stored arguments: raising a speed slider one 0.05 step, capped at 3.0; forwarding a key event to
 * AndroidComposeView; or removing a listener from WorkManager's shared network callback. Each
 * branch casts the two Any? fields to the types it expects, so a byte paired with the wrong
 * arguments throws ClassCastException when invoked.
 */
package ac.mdiq.podcini.ui.compose

import android.net.ConnectivityManager
import android.view.KeyEvent
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.platform.AndroidComposeView
import androidx.work.Logger
import androidx.work.impl.constraints.`NetworkRequestConstraintController$track$1$$ExternalSyntheticLambda0`
import androidx.work.impl.constraints.SharedNetworkCallback
import androidx.work.impl.constraints.TAG

class `PlaybackKt$$ExternalSyntheticLambda75`(obj: Any?, obj2: Any?, b: Byte) : () -> Any? {
    @JvmField val `$r8$classId`: Byte = b
    @JvmField val `f$2`: Any? = obj
    @JvmField val `f$3`: Any? = obj2

    // Selects which of the merged lambda bodies runs
    override fun invoke(): Any? {
        when (this.`$r8$classId`.toInt()) {
            0 -> {
                val mutableFloatState = this.`f$2` as MutableFloatState
                val mutableFloatState2 = this.`f$3` as MutableFloatState
                // Snaps to the nearest 0.05 step and adds one step, e.g. 1.23 gives rint(24.6) =
                // 25, so 1.25, then 1.30.
                val f3 = Math.rint((mutableFloatState.floatValue / 0.05f).toDouble()).toFloat() * 0.05f + 0.05f
                // A result above 3.0 leaves both states unchanged.
                if (f3 <= 3.0f) {
                    mutableFloatState.floatValue = f3
                    // The second state is derived from the new speed, with 3.0 passed as the
                    // maximum.
                    mutableFloatState2.floatValue = speed2Slider(mutableFloatState.floatValue, 3.0f)
                }
                return Unit
            }
            1 -> return AndroidComposeView.`dispatchKeyEvent$lambda$0`(this.`f$2` as AndroidComposeView, this.`f$3` as KeyEvent)
            else -> {
                val networkRequestConstraintControllerTrack1Lambda0 = this.`f$2` as `NetworkRequestConstraintController$track$1$$ExternalSyntheticLambda0`
                val connectivityManager = this.`f$3` as ConnectivityManager
                // Removal and the emptiness check both run under requestsLock, so they see the
                // same request set.
                synchronized(SharedNetworkCallback.requestsLock) {
                    val requests = SharedNetworkCallback.requests
                    requests.remove(networkRequestConstraintControllerTrack1Lambda0)
                    if (requests.isEmpty()) {
                        Logger.get().debug(TAG, "NetworkRequestConstraintController unregister shared callback")
                        // Only removing the last listener unregisters the callback and resets its
                        // blocked and capabilities fields.
                        connectivityManager.unregisterNetworkCallback(SharedNetworkCallback)
                        SharedNetworkCallback.isBlocked = null
                        SharedNetworkCallback.cachedCapabilities = null
                        SharedNetworkCallback.capabilitiesInitialized = false
                    }
                }
                return Unit
            }
        }
    }
}
