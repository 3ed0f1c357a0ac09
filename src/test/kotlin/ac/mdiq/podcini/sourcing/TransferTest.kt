/*
 * Device-to-device transfer on loopback: the app's receiver (receiveContents) announces itself by
 * UDP, the sender side finds it with listenForUDPBroadcasts, sends a feed of the "other device"
 * with sendFeed and episodes through the send dialog's action (SendEpisodesToReceiversAction), and the store
 * then holds the feed with its episodes' states and the episodes under the note's synthetic feed;
 * a catalogue adds its feeds.
 */
package ac.mdiq.podcini.sourcing

import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.AppAttribs
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.ui.compose.SendEpisodesToReceiversAction
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.DatagramSocket

@RunWith(RobolectricTestRunner::class)
class TransferTest {
    @After
    fun tearDown() { closeApp() }

    private fun episode(n: Int, state: Int) = Episode().apply {
        id = 100L + n; title = "remote $n"; downloadUrl = "http://example.org/r/$n.mp3"; playState = state; position = n * 1000
    }

    @Test
    fun feedAndEpisodesSentToADiscoveredPeerAreApplied() = runBlocking {
        val udpPort = DatagramSocket(0).use { it.localPort }
        val bound = CompletableDeferred<Int>()
        val received = mutableListOf<String>()
        val receiver = launch(Dispatchers.IO) { receiveContents(0, { bound.complete(it) }) { received.add(it) } }
        val tcpPort = withTimeout(10_000) { bound.await() }
        val announcer = launch(Dispatchers.IO) { broadcastPresence(udpPort, tcpPort, "kitchen", "uid-1", "127.0.0.1") }
        val found = CompletableDeferred<DiscoveredReceiver>()
        val listener = launch(Dispatchers.IO) { listenForUDPBroadcasts(udpPort) { found.complete(it) } }
        val peer = withTimeout(10_000) { found.await() }
        assertEquals(listOf("kitchen", "uid-1", tcpPort.toString()), listOf(peer.name, peer.uid, peer.port.toString()))

        // The other device's feed, with one played episode.
        val feed = Feed("http://example.org/remote.xml", null, "Remote").apply { id = 7L }
        sendFeed(feed, listOf(episode(1, 10), episode(2, 0)), peer.ip, peer.port)
        val stored = realm.query(Feed::class, "downloadUrl == $0", feed.downloadUrl).first().find()!!
        assertEquals(mapOf("remote 1" to 10, "remote 2" to 0),
            realm.query(Episode::class, "feedId == $0", stored.id).find().associate { it.title to it.playState })

        // The send dialog's action sends to every discovered receiver, named by the note.
        val jobs = mutableStateMapOf<String, Job>()
        val attrs = AppAttribs().apply { this.udpPort = udpPort }
        SendEpisodesToReceiversAction(mutableIntStateOf(udpPort), mutableStateOf(attrs), mutableStateOf(listOf(peer)), mutableStateOf("For later"),
            jobs, listOf(episode(3, 0))).invoke()
        jobs[peer.ip]!!.join()
        val synthetic = realm.query(Feed::class, "eigenTitle == $0", "For later").first().find()!!
        assertEquals(listOf("remote 3"), realm.query(Episode::class, "feedId == $0", synthetic.id).find().map { it.title })

        // A catalogue brings feeds without episodes.
        sendCatalog(listOf(Feed("http://example.org/listed.xml", null, "Listed")), peer.ip, peer.port)
        assertEquals(1L, realm.query(Feed::class, "eigenTitle == $0", "Listed").count().find())
        assertEquals(3, received.size)

        listOf(listener, announcer, receiver).forEach { it.cancel() }
    }
}
