/*
 * Send action that first saves a changed UDP port and then sends episodes to every discovered
 * receiver. For each receiver it starts a job on the IO scope that runs SendEpisodesTask
 * with the episode list, the entered text and the receiver's IP and port. It records that job in
 * the map under the receiver's IP. A failure callback built from the same map and receiver goes
 * along with each send.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.sourcing.DiscoveredReceiver
import ac.mdiq.podcini.sourcing.SendEpisodesTask
import ac.mdiq.podcini.sourcing.socketSelector
import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.AppAttribs
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

class SendEpisodesToReceiversAction(
    val udpPort: MutableIntState,
    val appAttribs: MutableState<*>,
    val receivers: MutableState<*>,
    val text: MutableState<*>,
    val map: SnapshotStateMap<String, Job>,
    val list: List<*>,
) : () -> Unit {
    override fun invoke() {
        // The attribute write is skipped when the ports match, for example 5000 in both. It
        // happens only when the edited port differs from the stored one.
        if (udpPort.intValue != (appAttribs.value as AppAttribs).udpPort) upsertBlk(appAttribs.value as AppAttribs) { it.udpPort = udpPort.intValue }

        // With an empty receiver list, nothing is sent and the map is left unchanged.
        for (receiver in receivers.value as List<DiscoveredReceiver>) {
            val ip = receiver.ip
            val port = receiver.port
            val value = text.value as String
            val onFail = EpisodesExternalSyntheticLambda168(map, receiver, 0.toByte())
            // touches the transceiver's shared socket selector before sending
            socketSelector
            // Each receiver gets its own new buffers and reference holder, so concurrent sends
            // never share them.
            val firstList = ArrayList<Any?>()
            val secondList = ArrayList<Any?>()
            val objectRef = Ref.ObjectRef<Any?>()
            val job = runOnIOScope(SendEpisodesTask(list, value, firstList, secondList, objectRef, ip, port, onFail, null))
            // Receivers with the same IP overwrite each other's entry, so only the last job
            // started for that IP stays in the map.
            map[receiver.ip] = job
        }
    }
}
