/*
 * Finds the provider apps installed beside the app and holds a client for each. A provider app
 * declares a service for the gateway action with the class name of its IPodciniGateway in the
 * service's meta-data; with external apps allowed, initialize looks them up through the package
 * manager, loads each gateway from its package's code and publishes the clients as Ready (an
 * empty list when none is installed). A failure is published as Failed and turns the
 * external-app preference off. With external apps not allowed the list is empty at once.
 */
package ac.mdiq.podcini.sourcing

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.sources.IPodciniGateway
import ac.mdiq.podcini.storage.database.appPrefsFlow
import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.utils.Loge
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import io.github.zentelin.krdb.MutableRealm
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The write block that turns the external-app preference off, under the name its callers use. */
typealias `AppGatewayRegistry$$ExternalSyntheticLambda2` = AppGatewayRegistryLambda2

object AppGatewayRegistry {
    private const val TAG = "AppGatewayRegistry"

    /** The intent action a provider app's gateway service answers. */
    const val ACTION_GATEWAY = "ac.mdiq.podcini.action.GATEWAY"

    /** The service meta-data key naming the provider app's IPodciniGateway class. */
    const val META_GATEWAY_CLASS = "ac.mdiq.podcini.gateway"

    sealed interface GatewayState {
        data object Loading : GatewayState
        data class Ready(val clients: List<SourceGatewayClient>) : GatewayState
        data class Failed(val error: Throwable) : GatewayState
    }

    private val stateFlow = MutableStateFlow<GatewayState>(GatewayState.Loading)
    val state: StateFlow<GatewayState> = stateFlow.asStateFlow()

    /** The clients found by the last initialize, empty while loading or after a failure. */
    val clients: List<SourceGatewayClient>
        get() = (stateFlow.value as? GatewayState.Ready)?.clients ?: emptyList()

    private var job: Job? = null

    fun initialize(useLoadExternalApp: Boolean, coroutineScope: CoroutineScope) {
        job?.cancel()
        if (!useLoadExternalApp) {
            stateFlow.value = GatewayState.Ready(emptyList())
            return
        }
        stateFlow.value = GatewayState.Loading
        job = coroutineScope.launch {
            try {
                val found = withContext(Dispatchers.IO) { discover(PodciniApp.getAppContext()) }
                stateFlow.value = GatewayState.Ready(found)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Loge(TAG, "loading provider apps failed", e)
                stateFlow.value = GatewayState.Failed(e)
                @Suppress("UNCHECKED_CAST")
                withContext(Dispatchers.IO) { upsertBlk(appPrefsFlow.value, AppGatewayRegistryLambda2(0) as MutableRealm.(AppPrefs) -> Unit) }
            }
        }
    }

    /** A client for each installed provider app, loaded from its package's code. */
    private fun discover(context: Context): List<SourceGatewayClient> {
        val services = context.packageManager.queryIntentServices(Intent(ACTION_GATEWAY), PackageManager.GET_META_DATA)
        return services.mapNotNull { info ->
            val service = info.serviceInfo ?: return@mapNotNull null
            val className = service.metaData?.getString(META_GATEWAY_CLASS) ?: return@mapNotNull null
            val packageContext = context.createPackageContext(service.packageName, Context.CONTEXT_INCLUDE_CODE or Context.CONTEXT_IGNORE_SECURITY)
            val gateway = Class.forName(className, true, packageContext.classLoader).getDeclaredConstructor().newInstance() as IPodciniGateway
            SourceGatewayClient(service.packageName, gateway)
        }.distinctBy { it.packageName }
    }
}
