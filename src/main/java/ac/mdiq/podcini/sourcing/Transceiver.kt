/*
 * Device-to-device transfer over the local network. A receiving device announces itself by UDP
 * broadcast on the UDP port (a datagram "podcini|<name>|<uid>|<transceive port>"); senders collect
 * the announcements with listenForUDPBroadcasts and open a TCP connection to the announced port.
 * Each connection carries one package: a line naming its kind (feed, episodes or catalog), a line
 * with its JSON (FeedPackage, EpisodesPackage, or the catalogue as a list of FeedDTO), and the
 * receiver's "ok" reply once it has applied it to the database. The sockets share socketSelector.
 */
package ac.mdiq.podcini.sourcing

import ac.mdiq.podcini.config.settings.MediaFilesTransporter
import ac.mdiq.podcini.shared.getEntityId
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.EpisodeDTO
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.FeedDTO
import ac.mdiq.podcini.storage.model.Todo
import ac.mdiq.podcini.storage.model.TodoDTO
import ac.mdiq.podcini.storage.utils.getClipsDir
import ac.mdiq.podcini.utils.Logd
import ac.mdiq.podcini.utils.Loge
import android.util.Base64
import io.github.zentelin.krdb.MutableRealm
import io.github.zentelin.krdb.UpdatePolicy
import io.github.zentelin.krdb.ext.toRealmSet
import io.ktor.network.selector.SelectorManager
import io.ktor.network.sockets.Datagram
import io.ktor.network.sockets.InetSocketAddress
import io.ktor.network.sockets.ServerSocket
import io.ktor.network.sockets.aSocket
import io.ktor.network.sockets.openReadChannel
import io.ktor.network.sockets.openWriteChannel
import io.ktor.utils.io.readUTF8Line
import io.ktor.utils.io.writeStringUtf8
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.io.Buffer
import kotlinx.io.readString
import kotlinx.io.writeString
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

private const val TAG = "Transceiver"
private const val ANNOUNCE_PREFIX = "podcini"

/** One selector for all transfer sockets. */
val socketSelector = SelectorManager(Dispatchers.IO)

private val json = Json { ignoreUnknownKeys = true }

/** A clip file of an episode in a package: its name and its bytes, Base64. */
@kotlinx.serialization.Serializable
data class ClipInfo(val episodeId: Long, val name: String, val data: String)

/**
 * Listens on the UDP port for receivers' announcements and hands each one to onFound, until the
 * calling coroutine is cancelled.
 */
suspend fun listenForUDPBroadcasts(port: Int, onFound: (DiscoveredReceiver) -> Unit) {
    aSocket(socketSelector).udp().bind(InetSocketAddress("0.0.0.0", port)) { broadcast = true }.use { socket ->
        while (true) {
            val datagram = socket.receive()
            val parts = datagram.packet.readString().split("|")
            if (parts.size != 4 || parts[0] != ANNOUNCE_PREFIX) continue
            val tcpPort = parts[3].toIntOrNull() ?: continue
            val from = datagram.address as InetSocketAddress
            Logd(TAG, "listenForUDPBroadcasts: ${parts[1]} at ${from.hostname}:$tcpPort")
            onFound(DiscoveredReceiver(tcpPort, from.hostname, parts[1], parts[2]))
        }
    }
}

/** Announces this device as a receiver on the UDP port every second, until cancelled. */
suspend fun broadcastPresence(udpPort: Int, transceivePort: Int, name: String, uid: String, address: String = "255.255.255.255") {
    aSocket(socketSelector).udp().bind { broadcast = true }.use { socket ->
        while (true) {
            val packet = Buffer().apply { writeString("$ANNOUNCE_PREFIX|$name|$uid|$transceivePort") }
            socket.send(Datagram(packet, InetSocketAddress(address, udpPort)))
            delay(1000)
        }
    }
}

/** Sends one package (its kind and JSON) to the receiver at ip:port and waits for its reply. */
private suspend fun sendPackage(ip: String, port: Int, kind: String, body: String) {
    aSocket(socketSelector).tcp().connect(ip, port).use { socket ->
        val output = socket.openWriteChannel(autoFlush = true)
        val input = socket.openReadChannel()
        output.writeStringUtf8("$kind\n$body\n")
        val reply = input.readUTF8Line()
        if (reply != "ok") throw IllegalStateException("Receiver at $ip:$port answered: $reply")
    }
}

fun Feed.toDTO() = FeedDTO(id, eigenTitle, customTitle, downloadUrl, link, author, description, langSet.firstOrNull(),
    images.firstOrNull()?.href, type, tags.toSet(), lastUpdate)

fun Episode.toDTO() = EpisodeDTO(id, feedId, downloadUrl, mimeType, title, shortDescription, description, link, pubDate, imageLocation(),
    duration, position, playedPosition, playedDuration, timeSpent, playbackCompletionTime, viewCount, playState, playStateSetTime,
    isAutoDownloadEnabled, tags.toSet(), marks.toSet(), clips.toSet(), todos.map { TodoDTO(it.id, it.title, it.dueTime, it.completed) },
    rating, ratingTime, comment, commentTime, lastPlayedTime, repeatTime)

/** The clip files of the episodes that can be read, as ClipInfo. */
private fun clipsOf(episodes: List<Episode>): List<ClipInfo> = episodes.flatMap { e ->
    e.clips.mapNotNull { name ->
        val file = File(e.clipStorageUri, name)
        if (e.clipStorageUri.isBlank() || !file.isFile) null
        else ClipInfo(e.id, name, Base64.encodeToString(file.readBytes(), Base64.NO_WRAP))
    }
}

/** Sends a feed with its episodes and their clips. */
suspend fun sendFeed(feed: Feed, episodes: List<Episode>, ip: String, port: Int) =
    sendPackage(ip, port, "feed", json.encodeToString(FeedPackage.serializer(), FeedPackage(feed.toDTO(), episodes.map { it.toDTO() }, clipsOf(episodes))))

/** Sends the feeds as a catalogue (the feeds without episodes). */
suspend fun sendCatalog(feeds: List<Feed>, ip: String, port: Int) =
    sendPackage(ip, port, "catalog", json.encodeToString(ListSerializer(FeedDTO.serializer()), feeds.map { it.toDTO() }))

/**
 * The send of the episode list to one receiver, launched on the IO scope: the episodes and their
 * clips are gathered into episodes and clips, the note names the package (EpisodesPackage's
 * syntheticName), and a failure calls onFail. socketRef holds the error of a failed send.
 */
class SendEpisodesTask(
    private val list: List<*>,
    private val note: String,
    private val episodes: ArrayList<Any?>,
    private val clips: ArrayList<Any?>,
    private val socketRef: Ref.ObjectRef<Any?>,
    private val ip: String,
    private val port: Int,
    private val onFail: () -> Unit,
    @Suppress("unused") private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val items = list.filterIsInstance<Episode>()
            items.mapTo(episodes) { it.toDTO() }
            clips.addAll(clipsOf(items))
            @Suppress("UNCHECKED_CAST")
            val pkg = EpisodesPackage(note, episodes as List<EpisodeDTO>, clips as List<ClipInfo>)
            sendPackage(ip, port, "episodes", json.encodeToString(EpisodesPackage.serializer(), pkg))
            Logd(TAG, "sent ${items.size} episodes to $ip:$port")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            socketRef.element = e
            Loge(TAG, "Sending episodes to $ip:$port failed", e)
            onFail()
        }
    }
}

/**
 * Receives packages on the transceive port until the calling coroutine is cancelled, applying
 * each to the database and telling onReceived what it applied. onBound gets the bound port (the
 * given one, or the one chosen when it is 0).
 */
suspend fun receiveContents(port: Int, onBound: (Int) -> Unit = {}, onReceived: (String) -> Unit) {
    val server: ServerSocket = aSocket(socketSelector).tcp().bind("0.0.0.0", port)
    server.use {
        onBound((server.localAddress as InetSocketAddress).port)
        while (currentCoroutineContext().isActive) {
            val socket = server.accept()
            socket.use {
                val input = socket.openReadChannel()
                val output = socket.openWriteChannel(autoFlush = true)
                val reply = try {
                    val kind = input.readUTF8Line() ?: ""
                    val body = input.readUTF8Line() ?: ""
                    onReceived(applyPackage(kind, body))
                    "ok"
                } catch (e: Exception) {
                    Loge(TAG, "Receiving a package failed", e)
                    "error ${e.message}"
                }
                output.writeStringUtf8("$reply\n")
            }
        }
    }
}

/** Applies a received package by its kind; returns a line telling what was received. */
fun applyPackage(kind: String, body: String): String = when (kind) {
    "feed" -> {
        val pkg = json.decodeFromString(FeedPackage.serializer(), body)
        val feed = realm.writeBlocking {
            val feed = feedFor(pkg.feed)
            applyEpisodes(feed, pkg.episodes, pkg.clips)
            feed.title
        }
        "feed $feed: ${pkg.episodes.size} episodes"
    }
    "episodes" -> {
        val pkg = json.decodeFromString(EpisodesPackage.serializer(), body)
        realm.writeBlocking {
            val feed = query(Feed::class, "downloadUrl == $0 AND eigenTitle == $1", "", pkg.syntheticName).first().find()
                ?: copyToRealm(Feed("", null, pkg.syntheticName).apply { id = getEntityId() }, UpdatePolicy.ALL)
            applyEpisodes(feed, pkg.episodes, pkg.clips)
        }
        "episodes ${pkg.syntheticName}: ${pkg.episodes.size}"
    }
    "catalog" -> {
        val feeds = json.decodeFromString(ListSerializer(FeedDTO.serializer()), body)
        realm.writeBlocking { feeds.forEach { feedFor(it) } }
        "catalog: ${feeds.size} feeds"
    }
    else -> throw IllegalArgumentException("Unknown package: $kind")
}

/** The stored feed with the DTO's download URL, or a new one made from it (placed by TransceiverLambda0). */
private fun MutableRealm.feedFor(dto: FeedDTO): Feed {
    if (!dto.downloadUrl.isNullOrBlank()) query(Feed::class, "downloadUrl == $0", dto.downloadUrl).first().find()?.let { return it }
    val feed = Feed(dto.downloadUrl ?: "", dto.lastUpdate, dto.title).apply {
        id = getEntityId()
        customTitle = dto.customTitle
        link = dto.link ?: ""
        author = dto.author ?: ""
        description = dto.description ?: ""
        type = dto.type ?: ""
        tags = dto.tags.toRealmSet()
        dto.language?.let { langSet.add(it) }
    }
    val stored = copyToRealm(feed, UpdatePolicy.ALL)
    TransceiverLambda0(0).invoke(this, stored)
    return stored
}

/**
 * Puts the episodes into feed: an episode already stored (same media URL) takes the sent
 * states, others are stored as new episodes of the feed. Their clips are written to the clips
 * folder.
 */
private fun MutableRealm.applyEpisodes(feed: Feed, episodes: List<EpisodeDTO>, clips: List<ClipInfo>) {
    val clipDir = getClipsDir()
    for (dto in episodes) {
        val e = dto.downloadUrl?.let { query(Episode::class, "downloadUrl == $0", it).first().find() }
            ?: copyToRealm(Episode().apply {
                id = getEntityId()
                feedId = feed.id
                downloadUrl = dto.downloadUrl
                mimeType = dto.mimeType
                title = dto.title
                shortDescription = dto.shortDescription
                description = dto.description
                link = dto.link
                pubDate = dto.pubDate
                duration = dto.duration
            }, UpdatePolicy.ALL)
        e.position = dto.position
        e.playedPosition = dto.playedPosition
        e.playedDuration = dto.playedDuration
        e.timeSpent = dto.timeSpent
        e.playbackCompletionTime = dto.playbackCompletionTime
        e.viewCount = dto.viewCount
        e.playState = dto.playState
        e.playStateSetTime = dto.playStateSetTime
        e.isAutoDownloadEnabled = dto.isAutoDownloadEnabled
        e.tags.addAll(dto.tags)
        e.marks.addAll(dto.marks)
        e.rating = dto.rating
        e.ratingTime = dto.ratingTime
        e.comment = dto.comment
        e.commentTime = dto.commentTime
        e.lastPlayedTime = dto.lastPlayedTime
        e.repeatTime = dto.repeatTime
        for (t in dto.todos) if (e.todos.none { it.id == t.id }) e.todos.add(Todo().apply { id = t.id; title = t.title; dueTime = t.dueTime; completed = t.completed })
        for (clip in clips.filter { it.episodeId == dto.id }) {
            val file = clipDir.createFile("", clip.name) ?: continue
            MediaFilesTransporter.openOutput(file).use { it.write(Base64.decode(clip.data, Base64.NO_WRAP)) }
            e.clipStorageUri = clipDir.absPath
            e.clips.add(clip.name)
        }
    }
}
