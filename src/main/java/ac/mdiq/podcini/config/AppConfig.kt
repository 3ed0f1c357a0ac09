/*
 * Runs the app's one-time startup and reports its progress. A single cached Deferred opens the
 * database, loads preferences, runs a one-time tag path migration, starts the network, feed and
 * volume monitors, sets up queues, installs the security provider, wires the HTTP proxy and starts
 * the download queue. Callers share that Deferred through awaitInitialized, whenInitialized or
 * prewarm, and its outcome is published through isInitialized and initializationState. A failure
 * is stored as Failed and rethrown to every awaiter, and destroy tears down the catalogue, media
 * controller and monitor jobs held in shared top-level state.
 */
package ac.mdiq.podcini.config

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.playback.aController
import ac.mdiq.podcini.playback.aCtrlFuture
import ac.mdiq.podcini.shared.PodciniHttpClient
import ac.mdiq.podcini.sourcing.AppGatewayRegistry
import ac.mdiq.podcini.sourcing.download.DownloadQueue
import ac.mdiq.podcini.storage.database.appPrefsFlow
import ac.mdiq.podcini.storage.database.catalogueDatabase
import ac.mdiq.podcini.storage.database.catalogueRetry
import ac.mdiq.podcini.storage.database.catalogueScope
import ac.mdiq.podcini.storage.database.feedMonitorJob
import ac.mdiq.podcini.storage.database.getRealmInstance
import ac.mdiq.podcini.storage.database.initAppPrefs
import ac.mdiq.podcini.storage.database.initQueues
import ac.mdiq.podcini.storage.database.monitorFeeds
import ac.mdiq.podcini.storage.database.playlistSyncJob
import ac.mdiq.podcini.storage.database.proxyConfig
import ac.mdiq.podcini.storage.database.queuesJob
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.database.sharedCatalogue
import ac.mdiq.podcini.storage.database.sleepPrefsJob
import ac.mdiq.podcini.storage.database.syncPrefsJob
import ac.mdiq.podcini.storage.library.LibraryFolders
import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.storage.model.monitorVolumes
import ac.mdiq.podcini.storage.model.volumeMonitorJob
import ac.mdiq.podcini.storage.tags.MediaTagRepository
import ac.mdiq.podcini.storage.tags.migrateTagPaths
import ac.mdiq.podcini.storage.utils.setupStorage
import ac.mdiq.podcini.storage.utils.validChars
import ac.mdiq.podcini.utils.NetworkUtils
import ac.mdiq.podcini.utils.Logt
import ac.mdiq.podcini.utils.localizedString
import ac.mdiq.podcini.utils.sessionLogsFlow

import android.app.AlertDialog
import android.os.Trace
import android.util.Log

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import androidx.media3.session.MediaController

import java.security.Security
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import org.conscrypt.Conscrypt

import studio.beldavan.podcini.R

object AppConfig {
    /**
     * Moves from Idle to Loading, then to Ready or Failed; Failed carries the thrown error for
     * callers to inspect.
     */
    sealed interface InitializationState {
        data object Idle : InitializationState
        data object Loading : InitializationState
        data object Ready : InitializationState
        data class Failed(val cause: Throwable) : InitializationState
    }
    /**
     * The SupervisorJob keeps this scope usable after a failed startup, so a retry or prewarm can
     * still launch in it.
     */
    private val initializationScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val initLock = Any()
    /**
     * Null until the first call, and set back to null only by the retry path in whenInitialized
     * after a failure.
     */
    private var initialization: Deferred<Unit>? = null
    /**
     * Set to true only after every startup step succeeded; no code here resets it, including
     * destroy.
     */
    val isInitialized = MutableStateFlow(false)
    val initializationState = MutableStateFlow<InitializationState>(InitializationState.Idle)

    suspend fun awaitInitialized() {
        // The check-and-create runs under the lock, so concurrent first callers get the same
        // Deferred, while the startup body itself runs on the IO dispatcher outside the lock.
        val startup = synchronized(initLock) {
            initialization ?: initializationScope.async<Unit> {
                initializationState.value = InitializationState.Loading
                try {
                    // Every beginSection is paired with endSection in a finally, so a throwing
                    // step does not leave a trace section open.
                    Trace.beginSection("Podcini.database.open")
                    try {
                        getRealmInstance()
                    } finally {
                        Trace.endSection()
                    }
                    Trace.beginSection("Podcini.startup.preferences")
                    try {
                        initAppPrefs()
                    } finally {
                        Trace.endSection()
                    }
                    Trace.beginSection("Podcini.startup.tagMigration")
                    try {
                        // Run the tag path migration once, until the preferences mark it as done
                        val prefs = realm.query(AppPrefs::class).first().find()
                        // A missing preferences object counts as not yet migrated.
                        if (prefs == null || !prefs.tagPathsMigrated) realm.writeBlocking { migrateTagPaths() }
                    } finally {
                        Trace.endSection()
                    }

                    AppGatewayRegistry.initialize(useLoadExternalApp = appPrefsFlow.value.loadExternalApp, coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate))
                    // The nmJob guard keeps a single network speed collector even when startup is
                    // retried.
                    if (nmJob == null) nmJob = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).launch { NetworkUtils.networkMonitor.networkFlow.collect { NetworkUtils.trackSpeed(it) } }

                    // Bare references read these values only for their side effect of loading
                    // them; the results are discarded.
                    validChars
                    // Fire-and-forget, so Ready can be published before storage setup has
                    // finished.
                    CoroutineScope(Dispatchers.IO).launch { setupStorage() }
                    sessionLogsFlow
                    if (feedMonitorJob == null) feedMonitorJob = CoroutineScope(Dispatchers.IO).launch { monitorFeeds() }
                    monitorVolumes()
                    Trace.beginSection("Podcini.startup.sessions")
                    try {
                        initQueues()
                    } finally {
                        Trace.endSection()
                    }

                    // Installed before the proxy is assigned and the download queue starts; if
                    // installation fails, only a log entry is written.
                    installConscryptSecurityProvider()
                    PodciniHttpClient.proxyConfig = proxyConfig
                    createNotificationChannels(PodciniApp.appContext)
                    DownloadQueue.start()

                    sessionLogsFlow
                    // isInitialized is set before the state becomes Ready, so observers of either
                    // value see success only after all the steps above have completed.
                    isInitialized.value = true
                    initializationState.value = InitializationState.Ready
                    // Launched after Ready, so a failure here is only logged and never turns
                    // startup into Failed.
                    initializationScope.launch {
                        try {
                            MediaTagRepository.schedule()
                            LibraryFolders.schedule()
                        } catch (e: Exception) {
                            Log.e("AppConfig", "Deferred maintenance scheduling failed", e)
                        }
                    }
                } catch (e: Throwable) {
                    initializationState.value = InitializationState.Failed(e)
                    throw e
                }
            }.also { initialization = it }
        }
        // The await happens outside the lock, so a slow startup never blocks other callers that
        // enter the synchronized block.
        startup.await()
    }

    private var nmJob: Job? = null

    /**
     * The cached Deferred and isInitialized are left as they are, so a later awaitInitialized
     * returns at once without running startup again.
     */
    fun destroy() {
        catalogueRetry
        // Same monitor as the file-level class of LibraryBrowser.kt
        synchronized(Class.forName("ac.mdiq.podcini.storage.database.LibraryBrowserKt")) {
            catalogueScope.cancel()
            sharedCatalogue = null
            catalogueDatabase = null
        }
        nmJob?.cancel()
        nmJob = null
        // aController is cleared before its future is released, and this happens only when a
        // future exists.
        aCtrlFuture?.let {
            aController = null
            MediaController.releaseFuture(it)
            aCtrlFuture = null
        }
        queuesJob?.cancel()
        queuesJob = null
        playlistSyncJob?.cancel()
        playlistSyncJob = null
        feedMonitorJob?.cancel()
        feedMonitorJob = null
        volumeMonitorJob?.cancel()
        volumeMonitorJob = null
        sleepPrefsJob?.cancel()
        syncPrefsJob?.cancel()
    }

    /**
     * Runs block on the activity's lifecycle scope once startup succeeds; on failure, it offers a
     * retry dialog or finishes the activity.
     */
    fun whenInitialized(activity: ComponentActivity, block: () -> Unit) {
        activity.lifecycleScope.launch {
            try {
                awaitInitialized()
                block()
            } catch (e: CancellationException) {
                // Rethrown so that a lifecycle cancellation is not reported as a failed startup.
                throw e
            } catch (e: Exception) {
                Log.e("AppConfig", "Initialization failed", e)
                AlertDialog.Builder(activity)
                    .setMessage(R.string.browse_load_failed)
                    .setPositiveButton(R.string.browse_retry) { _, _ ->
                        synchronized(initLock) {
                            // The cached Deferred is dropped only after a failure, so retrying
                            // after a later success reuses the completed one instead of starting
                            // over.
                            if (initializationState.value is InitializationState.Failed) initialization = null
                        }
                        whenInitialized(activity, block)
                    }
                    .setNegativeButton(R.string.close) { _, _ -> activity.finish() }
                    .setOnCancelListener { activity.finish() }
                    .show()
            }
        }
    }

    /**
     * Starts startup early without a caller that waits for it; any failure is only logged, and the
     * Failed state stays in place for later callers.
     */
    fun prewarm() {
        initializationScope.launch {
            try {
                awaitInitialized()
            } catch (e: Exception) {
                Log.e("AppConfig", "Startup failed", e)
            }
        }
    }
}

/**
 * Position 1 puts Conscrypt first in provider preference; if that fails, the error is logged and
 * the existing providers stay in effect.
 */
private fun installConscryptSecurityProvider() {
    val result = runCatching {
        Security.insertProviderAt(Conscrypt.newProvider(), 1)
    }
    result.exceptionOrNull()?.let { error ->
        Logt("Security", localizedString(R.string.message_failed_to_install_conscrypt_provider_using_system_default_securit, error.message.toString()))
    }
}
