/*
 * Network state for downloads and refreshes: the network monitor (whether the current network is
 * metered or cellular, whether a VPN runs over Wi-Fi, and a flow of network changes), the per-use
 * mobile-data permission (the AppPrefs mobileUpdateTypes set plus uses allowed for this session),
 * the link speed log, and the shared image loader.
 */
package ac.mdiq.podcini.utils

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.storage.database.appPrefsFlow
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import coil3.ImageLoader
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import java.util.concurrent.ConcurrentHashMap

object NetworkUtils {
    private const val TAG = "NetworkUtils"

    /** Uses (keys such as "episode_download") the user allowed on mobile data for this session. */
    private val allowedThisSession: MutableSet<String> = ConcurrentHashMap.newKeySet()

    private var imageLoader: ImageLoader? = null

    /** Watches the connectivity of the device through the system's ConnectivityManager. */
    class NetworkMonitor {
        private val manager: ConnectivityManager
            get() = PodciniApp.getAppContext().getSystemService(ConnectivityManager::class.java)!!

        private val capabilities: NetworkCapabilities?
            get() = manager.let { it.getNetworkCapabilities(it.activeNetwork) }

        /** True on a metered network (a cellular one, or a Wi-Fi the user marked metered). */
        val isNetworkRestricted: Boolean
            get() {
                val caps = capabilities ?: return false
                return manager.isActiveNetworkMetered || caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            }

        /** True when a VPN runs over Wi-Fi, which can make a Wi-Fi network look metered. */
        val isVpnOverWifi: Boolean
            get() {
                val caps = capabilities ?: return false
                return caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN) && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            }

        /** The capabilities of the default network each time they change; null when it is lost. */
        val networkFlow: Flow<NetworkCapabilities?> = callbackFlow {
            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                    trySend(networkCapabilities)
                }
                override fun onLost(network: Network) {
                    trySend(null)
                }
            }
            val cm = manager
            cm.registerDefaultNetworkCallback(callback)
            awaitClose { cm.unregisterNetworkCallback(callback) }
        }
    }

    val networkMonitor: NetworkMonitor by lazy { NetworkMonitor() }

    /** Whether [key] may use mobile data: chosen in the settings, or allowed this session. */
    fun isAllowedOnMobile(key: String): Boolean = key in allowedThisSession || key in appPrefsFlow.value.mobileUpdateTypes

    /** Allows [key] on mobile data for the rest of this session ("allow this time"). */
    fun setAllowMobileFor(key: String) {
        allowedThisSession.add(key)
    }

    /** Logs the link speed of the network [capabilities] describe. */
    fun trackSpeed(capabilities: NetworkCapabilities?) {
        if (capabilities == null) {
            Logt(TAG, "network lost")
            return
        }
        Logt(TAG, "network down ${capabilities.linkDownstreamBandwidthKbps} kbps, up ${capabilities.linkUpstreamBandwidthKbps} kbps, metered ${!capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)}")
    }

    /** The one image loader of the app, built on first use. */
    @Synchronized
    fun getImageLoader(): ImageLoader = imageLoader ?: ImageLoader.Builder(PodciniApp.getAppContext()).build().also { imageLoader = it }
}
