/*
 * Picks one of three actions by classId: build a new network monitor, set psState to
 * PartiallyExpanded, or wrap a fresh Ktor HttpClient as a Coil network client.
 */
package ac.mdiq.podcini.utils

import ac.mdiq.podcini.ui.screens.PSState
import ac.mdiq.podcini.ui.screens.psState
import coil3.network.ktor3.asNetworkClient
import io.ktor.client.HttpClient

class NetworkUtilsLambda1(val classId: Byte) : () -> Any? {
    override fun invoke(): Any? = when (classId.toInt()) {
        0 -> NetworkUtils.NetworkMonitor()
        1 -> run { psState = PSState.PartiallyExpanded }
        else -> {
            HttpClient().asNetworkClient()
        }
    }
}
