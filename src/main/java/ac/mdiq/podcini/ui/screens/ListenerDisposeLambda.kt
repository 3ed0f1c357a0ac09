/*
 * Packs two no-argument callbacks into one class, and switchingField picks one. With 0, state is a
 * Boolean state and target an int state: the call clears the flag and bumps the counter. With any
 * other value, state is an accessibility Listener and target the AccessibilityManager it was
 * registered with, and the call unregisters every listener the Listener holds.
 */
package ac.mdiq.podcini.ui.screens

import android.os.Build
import android.view.accessibility.AccessibilityManager
import androidx.compose.material3.internal.Listener
import androidx.compose.material3.internal.`Listener$$ExternalSyntheticApiModelOutline0`
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

// Two merged lambda bodies: a refresh trigger (0) and the accessibility listener removal (1).
class ListenerDisposeLambda : Function0<Unit> {
    // Selects which of the merged lambda bodies runs.
    val switchingField: Byte
    val state: State<*>
    val target: Any

    constructor(
        state: State<*>,
        target: Any,
        switchingField: Byte
    ) {
        this.switchingField = switchingField
        this.state = state
        this.target = target
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (this.switchingField) {
            0.toByte() -> {
                val isLoadingImportSources = this.state as MutableState<Boolean>
                val refreshKey = this.target as MutableIntState
                isLoadingImportSources.value = false
                // Incrementing instead of setting a fixed value gives a new value on every call,
                // for example 3 becomes 4, so anything keyed on refreshKey runs again.
                refreshKey.intValue = refreshKey.intValue + 1
            }
            else -> {
                val listener = this.state as Listener
                val a11yManager = this.target as AccessibilityManager
                a11yManager.removeAccessibilityStateChangeListener(listener)
                val touchExplorationListener = listener.touchExplorationListener
                // The touch exploration and services listeners are optional and are removed only
                // when present.
                if (touchExplorationListener != null) {
                    a11yManager.removeTouchExplorationStateChangeListener(touchExplorationListener)
                }
                // Removing the services listener needs API 33, so older devices skip this step.
                if (Build.VERSION.SDK_INT >= 33) {
                    val servicesListener = listener.otherA11yServicesListener
                    if (servicesListener != null) {
                        Listener.Api33Impl.removeAccessibilityServicesStateChangeListener(
                            a11yManager,
                            `Listener$$ExternalSyntheticApiModelOutline0`.m(servicesListener)
                        )
                    }
                }
            }
        }
    }
}
