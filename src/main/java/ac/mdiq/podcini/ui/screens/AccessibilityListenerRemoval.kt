/*
 * Detaches the Listener's callbacks from the accessibility manager: the state listener always, and
 * the touch exploration and other-services listeners only when they are present.
 */
package ac.mdiq.podcini.ui.screens

import android.os.Build
import android.view.accessibility.AccessibilityManager
import androidx.compose.material3.internal.Listener

class AccessibilityListenerRemoval(
    private val listener: Listener,
    private val manager: AccessibilityManager
) : () -> Unit {
    override fun invoke() {
        manager.removeAccessibilityStateChangeListener(listener)
        listener.touchExplorationListener?.let { manager.removeTouchExplorationStateChangeListener(it) }
        // The services-state listener removal exists only on API 33 and later, so older devices
        // skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            listener.otherA11yServicesListener?.let { Listener.Api33Impl.removeAccessibilityServicesStateChangeListener(manager, it) }
    }
}
