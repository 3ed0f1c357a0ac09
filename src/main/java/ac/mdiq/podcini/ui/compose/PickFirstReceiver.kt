/*
 * Copies the first discovered receiver's ip, port, name and uid into the caller's states, so later
 * entries in the list are ignored and an empty list leaves the states unchanged.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.sourcing.DiscoveredReceiver
import ac.mdiq.podcini.utils.AppDiagnostics
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class PickFirstReceiver(
    private val portState: MutableIntState,
    private val ipState: MutableState<String?>,
    private val nameState: MutableState<String?>,
    private val uidState: MutableState<String?>,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        p1 as List<DiscoveredReceiver>
        if (p1.isNotEmpty()) {
            ipState.value = p1[0].ip
            portState.intValue = p1[0].port
            nameState.value = p1[0].name
            uidState.value = p1[0].uid
            // The log line reads back the states just written, so it reports the chosen receiver.
            if (AppDiagnostics.debugEnabled)
                AppDiagnostics.record("Debug", "SendToDevice", "name: ${nameState.value} host: ${ipState.value} port: ${portState.intValue}", null)
        }
    }
}
