/*
 * Gathers receivers found by UDP broadcast into a Compose state list.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.sourcing.DiscoveredReceiver
import ac.mdiq.podcini.sourcing.listenForUDPBroadcasts

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

suspend fun UdpBroadcastListener(udpPort: MutableIntState, receivers: MutableState<List<DiscoveredReceiver>>) {
    // The port is read once at the start; every discovery is appended, including repeats.
    listenForUDPBroadcasts(udpPort.intValue) { receivers.value += listOf(it) }
}
