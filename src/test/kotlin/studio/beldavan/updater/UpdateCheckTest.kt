/*
 * The update check against the catalogue stand-in on 127.0.0.1 (Transfer.HOST through
 * podcini.host.updater): the app's start offers the catalogue's newer release, Download opens
 * UpdateActivity, which fetches the APK (hash and size match) and refuses it in Download.validate.
 * The APK is made here with aapt and signed by a fresh key. Robolectric's platform can't read an
 * archive's signers (its JAR verification needs native zip code), so the refusal comes at the
 * package check that precedes the signer comparison. A file whose bytes no longer match the
 * catalogue's SHA-256 is refused by the transfer itself. Selection rules: the device's ABI first,
 * nothing not newer than the installed code, no asset on another host.
 */
package studio.beldavan.updater

import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.idleMain
import ac.mdiq.podcini.startMain
import android.app.AlertDialog
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import updatecatalogue.CatalogueServerStandIn
import java.io.File
import java.io.IOException
import java.nio.file.Files
import javax.net.ssl.HttpsURLConnection

@RunWith(RobolectricTestRunner::class)
@Config(application = PodciniApp::class)
class UpdateCheckTest {
    init { System.setProperty("podcini.host.updater", "127.0.0.1") }

    private val defaultFactory = HttpsURLConnection.getDefaultSSLSocketFactory()
    private val server = CatalogueServerStandIn("podcini").start().also {
        HttpsURLConnection.setDefaultSSLSocketFactory(it.sslContext.socketFactory)
    }

    @After
    fun tearDown() { server.stop(); HttpsURLConnection.setDefaultSSLSocketFactory(defaultFactory); closeApp() }

    /** A package of the app's name, version 9.9 (99), signed by a key made now. */
    private fun untrustedApk(): File {
        val dir = Files.createTempDirectory("apk").toFile()
        File(dir, "AndroidManifest.xml").writeText("""<manifest xmlns:android="http://schemas.android.com/apk/res/android"
            package="studio.beldavan.podcini" android:versionCode="99" android:versionName="9.9">
            <uses-sdk android:minSdkVersion="26" android:targetSdkVersion="35" /><application /></manifest>""")
        val apk = File(dir, "update.apk")
        val bin = File(System.getProperty("java.home"), "bin").path
        fun run(vararg cmd: String) = assertEquals(0, ProcessBuilder(*cmd).directory(dir).inheritIO().start().waitFor())
        run("aapt", "package", "-f", "-M", "AndroidManifest.xml", "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", apk.path)
        run("$bin/keytool", "-genkeypair", "-alias", "k", "-keyalg", "RSA", "-dname", "CN=other", "-storetype", "PKCS12",
            "-keystore", "k.p12", "-storepass", "secret", "-keypass", "secret")
        run("$bin/jarsigner", "-keystore", "k.p12", "-storepass", "secret", apk.path, "k")
        return apk
    }

    @Test
    fun startOffersUpdateAndRefusesUntrustedApk() {
        server.publish("9.9", 99, "android-universal-release.apk", "release", untrustedApk())
        // The system creates the app's providers at process start; Robolectric leaves it to the test.
        Robolectric.setupContentProvider(UpdateProvider::class.java, "studio.beldavan.podcini.camille-updater")
        val main = startMain()
        var dialog: AlertDialog? = null
        for (i in 0 until 100) { dialog = Updater.instance?.dialog; if (dialog != null) break; idleMain(1) }
        assertNotNull("no update offered", dialog)
        assertEquals(main.getString(R.string.camille_update_available, "9.9"), shadowOf(dialog).message.toString())
        dialog!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleMain(1)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(UpdateActivity::class.java.name, intent.component!!.className)
        val update = Robolectric.buildActivity(UpdateActivity::class.java, intent).setup().get()
        for (i in 0 until 200) { if (Download.current.state == DownloadStates.STATE_FAILED || Download.current.state == DownloadStates.STATE_READY) break; idleMain(1) }
        idleMain(2)
        assertEquals(100, Download.current.percent)
        assertEquals(DownloadStates.STATE_FAILED, Download.current.state)
        assertEquals(update.getString(R.string.camille_update_failed), update.status.text.toString())
        val cache = File(ApplicationProvider.getApplicationContext<Context>().cacheDir, "camille-updater")
        assertFalse(File(cache, "update.apk").exists())
    }

    @Test
    fun fileChangedAfterListingFailsChecksum() {
        val apk = untrustedApk()
        server.publish("9.9", 99, "android-universal-release.apk", "release", apk)
        val bytes = apk.readBytes().also { it[it.size / 2] = (it[it.size / 2] + 1).toByte() }
        apk.writeBytes(bytes)
        val release = Release.select(JSONObject(Transfer.catalogue("podcini")), "podcini", "", "release", listOf("x86_64"), 1)
        val target = File.createTempFile("update", ".part")
        val e = runCatching { Transfer.download(release, target, null) }.exceptionOrNull()
        assertTrue(e is IOException && e.message == "Checksum mismatch")
    }

    @Test
    fun catalogueSelectionRules() {
        fun product(url: String, vararg names: String) = JSONObject().put("id", "podcini").put("latest", "2.1-57").put("releases",
            org.json.JSONArray().put(JSONObject().put("id", "2.1-57").put("version", "2.1").put("assets", org.json.JSONArray().apply {
                for (n in names) put(JSONObject().put("name", n).put("platform", "android").put("channel", "release")
                    .put("url", url.ifEmpty { "/apps/podcini/2.1-57/$n" }).put("sha256", "ab".repeat(32)).put("size", 10))
            })))
        val both = product("", "android-universal-release.apk", "android-arm64-release.apk")
        // The device's ABI comes before the universal file; the URL is made absolute on the host.
        val picked = Release.select(both, "podcini", "", "release", listOf("arm64-v8a"), 56)!!
        assertEquals("https://127.0.0.1/apps/podcini/2.1-57/android-arm64-release.apk", picked.url)
        assertEquals(57L, picked.code)
        // Nothing newer than the installed code.
        assertEquals(null, Release.select(both, "podcini", "", "release", listOf("arm64-v8a"), 57))
        // An asset on another host is refused.
        val elsewhere = product("https://other.example/apps/podcini/2.1-57/android-universal-release.apk", "android-universal-release.apk")
        assertTrue(runCatching { Release.select(elsewhere, "podcini", "", "release", listOf("x86_64"), 1) }.exceptionOrNull() is IllegalArgumentException)
    }
}
