/*
 * The settings pages from the app's start (MainActivity, the drawer's Settings row): each page
 * opens from the portal and the licences from About; the search finds a setting and opens its
 * page; the OPML export writes the stored feeds to the picked file; the theme, auto-download, sync login and proxy changes are stored, and after a restart
 * (database closed and read again, a new MainActivity) the pages show them, the app is drawn in
 * the dark colours, a sync from the Sync page reaches the loopback sync server with the stored
 * login; the confirmed proxy carries the app's requests.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.windowNodes
import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.activity.MainActivity
import ac.mdiq.podcini.idleMain
import ac.mdiq.podcini.shared.PodciniHttpClient
import ac.mdiq.podcini.startMain
import ac.mdiq.podcini.storage.database.addNewFeed
import ac.mdiq.podcini.storage.database.appPrefsFlow
import ac.mdiq.podcini.storage.database.closeRealm
import ac.mdiq.podcini.storage.database.initAppPrefs
import ac.mdiq.podcini.storage.database.proxyConfig
import ac.mdiq.podcini.storage.database.syncPrefs
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.ui.compose.Theme
import ac.mdiq.podcini.ui.compose.appTheme
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.sun.net.httpserver.HttpServer
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import syncserver.SyncServerStandIn
import studio.beldavan.podcini.R
import java.io.File
import java.net.InetSocketAddress
import java.net.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = PodciniApp::class)
class SettingsPagesTest {
    private lateinit var activity: MainActivity

    @After
    fun tearDown() { PodciniHttpClient.proxyConfig = null; closeRealm() }

    private fun all() = windowNodes()
    private fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }
    private fun shown() = all().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
    private fun s(id: Int) = activity.getString(id)

    /** Taps the innermost clickable item showing text. */
    private fun tap(text: String) {
        val node = all().lastOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && text in it.texts() }
        assertTrue("no '$text' in ${shown()}", node != null)
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        idleMain(10)
    }

    /** Types into the text field labelled label, or the n-th unlabelled field when label is null. */
    private fun type(label: String?, value: String, n: Int = 0) {
        val fields = all().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        val field = if (label != null) fields.first { label in it.texts() } else fields.filter { it.texts().isEmpty() || it.texts().all { t -> t.isBlank() } }[n]
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        idleMain(5)
    }

    /** Idles until the stored settings flow shows the change (it follows the database a moment later). */
    private fun waitFor(cond: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!cond() && System.currentTimeMillis() < deadline) idleMain(1)
    }

    /** The drawer's Settings row, as a user opens Settings. */
    private fun openSettings() {
        tap(s(R.string.settings))
        assertTrue(shown().toString(), s(R.string.settings_listening) in shown())
    }

    /** Closes the database, reads the stored settings again and starts a new MainActivity on Settings. */
    private fun restart() {
        activity.finish()
        idleMain(5)
        closeRealm()
        runBlocking { initAppPrefs() }
        pfBackStack.clear(); pfBackStack.add(PFNav.Portal)
        activity = startMain()
        openSettings()
    }

    private fun start() {
        pfBackStack.clear(); pfBackStack.add(PFNav.Portal)
        activity = startMain()
        // The start-up ran once in this process; the settings flows follow this test's database.
        runBlocking { initAppPrefs() }
        openSettings()
    }

    @Test
    fun eachPageOpensFromPortalAndLicensesFromAbout() {
        start()
        val pages = listOf(
            R.string.playback_pref to R.string.pref_hardware_forward_button_title,
            R.string.archive_appearance to R.string.settings_language_region,
            R.string.notification_pref_fragment to R.string.notice_in_app,
            R.string.archive_storage to R.string.settings_download_storage,
            R.string.archive_library_automation to R.string.settings_feed_updates,
            R.string.archive_providers to R.string.settings_external_sources,
            R.string.archive_sync_backup to R.string.archive_server_sync,
            R.string.import_export_pref to R.string.opml_export_label,
            R.string.settings_about_help to R.string.settings_app_information)
        for ((row, heading) in pages) {
            tap(s(row))
            assertTrue("${s(row)}: ${shown()}", s(heading) in shown())
            if (row != R.string.settings_about_help) { assertTrue(pfNavBack()); idleMain(5) }
        }
        tap(s(R.string.licenses))
        assertEquals(PFNav.Licenses, pfBackStack.last())
        assertTrue(shown().containsAll(listOf(s(R.string.settings_open_source), s(R.string.settings_app_license), s(R.string.settings_library_licenses))))
    }

    @Test
    fun opmlExportWritesStoredFeedsToPickedFile() {
        start()
        addNewFeed(Feed().apply { eigenTitle = "Cast"; downloadUrl = "http://cast.invalid/feed.xml" })
        tap(s(R.string.import_export_pref))
        tap(s(R.string.opml_export_label))
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.intent.action)
        val file = File(activity.cacheDir, "feeds.opml")
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        waitFor { file.exists() && "http://cast.invalid/feed.xml" in file.readText() }
        val opml = file.readText()
        assertTrue(opml, "<opml" in opml && "xmlUrl=\"http://cast.invalid/feed.xml\"" in opml)
    }

    @Test
    fun searchFindsSettingAndOpensItsPage() {
        start()
        type(s(R.string.search_label), "prox")
        assertTrue(shown().toString(), s(R.string.archive_storage) in shown())
        tap(s(R.string.pref_proxy_title))
        assertEquals(PFNav.NetworkStorage, pfBackStack.last())
        assertTrue(s(R.string.settings_network) in shown())
    }

    /** The brightness (0..255) of the bottom navigation bar's colour, from a drawing of the activity. */
    private fun barBrightness(): Int {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The most frequent colour of the bottom rows is the bar's container colour.
        val colour = (view.height * 9 / 10 until view.height step 4).flatMap { y -> (0 until view.width step 8).map { x -> bitmap.getPixel(x, y) } }
            .groupingBy { it }.eachCount().maxBy { it.value }.key
        return (Color.red(colour) + Color.green(colour) + Color.blue(colour)) / 3
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun themeAndAutoDownloadStoredAndShownAfterRestart() {
        start()
        assertTrue(barBrightness() > 128)
        tap(s(R.string.archive_appearance))
        tap(s(R.string.settings_theme))
        tap(s(R.string.pref_theme_title_dark))
        waitFor { appPrefsFlow.value.theme == "dark" }
        assertEquals("dark", appPrefsFlow.value.theme)
        pfNavBack(); idleMain(5)
        tap(s(R.string.archive_library_automation))
        assertTrue(s(R.string.pref_episode_cache_title) !in shown())
        tap(s(R.string.pref_automatic_download_title))
        waitFor { appPrefsFlow.value.enableAutoDl }
        restart()
        assertEquals(Theme.DARK, appTheme)
        assertTrue(barBrightness() < 128)
        tap(s(R.string.archive_appearance))
        assertTrue(shown().toString(), s(R.string.pref_theme_title_dark) in shown())
        pfNavBack(); idleMain(5)
        tap(s(R.string.archive_library_automation))
        assertTrue(appPrefsFlow.value.enableAutoDl)
        assertTrue(shown().toString(), s(R.string.pref_episode_cache_title) in shown())
    }

    @Test
    fun syncLoginStoredAndSyncRunsAfterRestart() {
        val server = SyncServerStandIn(mapOf("ann" to "pw")).start()
        try {
            start()
            tap(s(R.string.archive_sync_backup))
            tap(s(R.string.synchronization_choose_title))
            type(s(R.string.host_label), "http://127.0.0.1")
            type(null, server.port.toString())
            type(s(R.string.ui_username), "ann")
            type(s(R.string.ui_password), "pw")
            tap(s(R.string.confirm_label))
            restart()
            waitFor { syncPrefs.SELECTED_SYNC_PROVIDER != null }
            assertEquals("ann" to server.port, syncPrefs.PREF_USERNAME to syncPrefs.PREF_HOSTPORT)
            tap(s(R.string.archive_sync_backup))
            tap(s(R.string.synchronization_sync_changes_title))
            // The work needs a connected network: tell WorkManager's network callbacks that one is there.
            val cm = activity.getSystemService(ConnectivityManager::class.java)!!
            val caps = ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            }
            var state: WorkInfo.State? = null
            for (i in 0 until 200) {
                shadowOf(cm).networkCallbacks.forEach { it.onCapabilitiesChanged(cm.activeNetwork!!, caps) }
                idleMain(1)
                state = WorkManager.getInstance(activity).getWorkInfosForUniqueWork("SyncServiceWorkId").get().firstOrNull()?.state
                if (state?.isFinished == true) break
            }
            assertEquals(WorkInfo.State.SUCCEEDED, state)
            waitFor { syncPrefs.LAST_SYNC_ATTEMPT_SUCCESS }
            assertTrue(syncPrefs.LAST_SYNC_ATTEMPT_SUCCESS)
        } finally {
            server.stop()
        }
    }

    @Test
    fun proxyStoredAndCarriesRequestsAfterRestart() {
        // A loopback HTTP proxy: it answers every request it is handed with the URL asked for.
        val proxy = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { ex ->
                val body = "via proxy: ${ex.requestURI}".toByteArray()
                ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
            }
            start()
        }
        try {
            start()
            tap(s(R.string.archive_storage))
            tap(s(R.string.pref_proxy_title))
            tap(Proxy.Type.HTTP.name)
            type(s(R.string.host_label), "127.0.0.1")
            type(null, proxy.address.port.toString())
            tap(s(R.string.confirm_label))
            waitFor { appPrefsFlow.value.proxyType == Proxy.Type.HTTP.name }
            assertEquals(Proxy.Type.HTTP.name, appPrefsFlow.value.proxyType)
            val answer = runBlocking { PodciniHttpClient.getHttpClient().get("http://feeds.invalid/cast.xml").bodyAsText() }
            assertEquals("via proxy: http://feeds.invalid/cast.xml", answer)
            restart()
            // The proxy the app's start hands to PodciniHttpClient, read from the reopened store.
            assertEquals(Proxy.Type.HTTP, proxyConfig.type)
            assertEquals("127.0.0.1" to proxy.address.port, proxyConfig.host to proxyConfig.port)
            tap(s(R.string.archive_storage))
            tap(s(R.string.pref_proxy_title))
            val hostField = all().first { it.config.getOrNull(SemanticsActions.SetText) != null && s(R.string.host_label) in it.texts() }
            assertEquals("127.0.0.1", hostField.config.getOrNull(SemanticsProperties.EditableText)?.text)
        } finally {
            proxy.stop(0)
        }
    }
}
