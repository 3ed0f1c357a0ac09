/*
 * Copies the first discovered receiver's ip, port, name and uid into Compose state holders so that
 * composables reading them update, then logs them when diagnostics are enabled.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.sourcing.DiscoveredReceiver
import ac.mdiq.podcini.utils.AppDiagnostics
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class SendToDeviceDiscoveryCallback(
    val portState: MutableIntState,
    val ipState: MutableState<String>,
    val nameState: MutableState<String>,
    val uidState: MutableState<String>
) : (List<DiscoveredReceiver>) -> Unit {
    override fun invoke(receivers: List<DiscoveredReceiver>) {
        // An empty list leaves the previously stored values untouched.
        if (receivers.isEmpty()) return
        // Only the first receiver is used and any others are ignored.
        with(receivers.first()) {
            ipState.value = ip
            portState.intValue = port
            nameState.value = name
            uidState.value = uid
        }
        if (AppDiagnostics.debugEnabled)
            AppDiagnostics.record("Debug", "SendToDevice", "name: ${nameState.value} host: ${ipState.value} port: ${portState.intValue}", null)
    }
}
