/*
 * Runs one of two actions picked by classId: classId 0 applies the selected top-chart country, and
 * any other value detaches accessibility listeners from an AccessibilityManager. subject and
 * argument are cast to the types each action needs, so classId must be paired with matching
 * objects.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.appAttribsFlow
import ac.mdiq.podcini.storage.database.upsertBlk
import android.os.Build
import android.view.accessibility.AccessibilityManager
import androidx.compose.material3.internal.Listener

class TopChartScreenLambda18 : Function0<Unit> {
    private val subject: Any?
    private val argument: Any?
    private val classId: Byte

    constructor(subject: Any?, argument: Any?, classId: Byte) {
        this.subject = subject
        this.argument = argument
        this.classId = classId
    }

    override fun invoke() {
        when (classId.toInt()) {
            0 -> {
                applyCountry(subject as DiscoveryVM, argument as () -> Unit)
            }

            else -> {
                removeListeners(subject as Listener, argument as AccessibilityManager)
            }
        }
    }

    companion object {
        fun applyCountry(vm: DiscoveryVM, onDone: () -> Unit) {
            // The code changes only when the selected name is a key in the map; otherwise the
            // previous code is still saved and loaded.
            if (vm.countryNameCodeMap.containsKey(vm.selectedCountry)) {
                vm.countryCode = vm.countryNameCodeMap[vm.selectedCountry]!!
            }
            // Runs TopChartScreenLambda22 with classId 0, which writes vm.countryCode into
            // topChartCountryCode, before the toplist loads and onDone runs.
            upsertBlk(appAttribsFlow.value, TopChartScreenLambda22(vm, 0))
            vm.loadToplist(vm.countryCode)
            onDone.invoke()
        }

        fun removeListeners(listener: Listener, manager: AccessibilityManager) {
            manager.removeAccessibilityStateChangeListener(listener)
            listener.touchExplorationListener?.let { manager.removeTouchExplorationStateChangeListener(it) }
            // The services listener is removed only on API 33 and above, where Api33Impl is used.
            if (Build.VERSION.SDK_INT >= 33) {
                listener.otherA11yServicesListener?.let {
                    Listener.Api33Impl.removeAccessibilityServicesStateChangeListener(manager, it)
                }
            }
        }
    }
}
