/*
 * Music artwork from the catalogue stand-in, enqueued as a finished scan enqueues it
 * (MusicArtworkWorker.request): a song without artwork gets its album's cover cached and put first
 * in its images, and its artist's portrait is cached.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.storage.database.episodeById
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Episode
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.runBlocking
import musiccatalogue.MusicCatalogueStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowConnectivityManager
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import javax.imageio.ImageIO
import javax.net.ssl.HttpsURLConnection

/** Robolectric's Network resolves names through a libcore call the JVM lacks; the JVM's resolver does it here. */
@Implements(Network::class)
class ResolvingNetwork : ShadowNetwork() {
    @Implementation
    protected fun getAllByName(host: String): Array<InetAddress> = InetAddress.getAllByName(host)
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ResolvingNetwork::class])
class MusicArtworkTest {
    private fun png(size: Int) = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(size, size, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()

    private val album = MusicCatalogueStandIn.Album("Blue Rooms", "Nora Vale", png(600))
    private val server = MusicCatalogueStandIn(listOf(MusicCatalogueStandIn.Artist("Nora Vale", png(400))), listOf(album)).start()

    private val defaultSockets = HttpsURLConnection.getDefaultSSLSocketFactory()

    @After
    fun tearDown() {
        server.stop(); System.clearProperty("podcini.host.deezer"); HttpsURLConnection.setDefaultSSLSocketFactory(defaultSockets); closeApp()
    }

    @Test
    fun fetchesCoverAndPortraitFromCatalogue() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        System.setProperty("podcini.host.deezer", server.searchUrl)
        HttpsURLConnection.setDefaultSSLSocketFactory(server.trust())
        upsert(Episode().apply { id = 31L; title = "Tide"; artist = "Nora Vale"; album = "Blue Rooms"; contentKind = "music" }) {}

        // The default networks are made again, so they take this class's Network shadow; the
        // active one is Wi-Fi, as the worker wants it.
        ShadowConnectivityManager.reset()
        val cm = context.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            listOf(NetworkCapabilities.NET_CAPABILITY_VALIDATED, NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED, NetworkCapabilities.NET_CAPABILITY_TRUSTED,
                NetworkCapabilities.NET_CAPABILITY_NOT_VPN, NetworkCapabilities.NET_CAPABILITY_NOT_VCN_MANAGED).forEach { c -> shadowOf(it).addCapability(c) }
        }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        val wm = WorkManager.getInstance(context)
        // WorkManager outlives a test: earlier runs of the unique work are left out.
        val earlier = wm.getWorkInfosForUniqueWork("music-artwork").get().map { it.id }.toSet()
        MusicArtworkWorker.request()
        var state: WorkInfo.State? = null
        for (i in 0 until 200) {
            shadowOf(cm).networkCallbacks.forEach { it.onCapabilitiesChanged(cm.activeNetwork!!, caps) }
            ShadowLooper.idleMainLooper()
            state = wm.getWorkInfosForUniqueWork("music-artwork").get().firstOrNull { it.id !in earlier }?.state
            if (state?.isFinished == true) break
            Thread.sleep(50)
        }
        assertEquals(WorkInfo.State.SUCCEEDED, state)
        val image = episodeById(31L)!!.images.first()
        assertEquals("music-thumbnail", image.purpose)
        assertEquals(keyFile("album", "Nora Vale", "Blue Rooms"), File(Uri.parse(image.href).path!!))
        assertTrue(keyFile("album", "Nora Vale", "Blue Rooms").length() > 0)
        assertTrue(artistPortrait("Nora Vale") != null)
        assertTrue(server.requests.containsAll(listOf("/search/artist", "/search/album", "/image/album/0", "/image/artist/0")))
    }
}
