/*
 * The media3 MediaLibraryService that plays in the background. On create it starts the theatres
 * and opens a MediaLibrarySession on the first theatre's player, whose media notification media3
 * shows while playing. Browsing clients see the tree root_id -> categories (the listening session
 * and each playlist) -> the category's tracks. aController is the app's own MediaController of
 * this session (ensureAController connects it), which the widget and external buttons use.
 */
package ac.mdiq.podcini.playback

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.storage.database.SESSION_QUEUE_ID
import ac.mdiq.podcini.storage.database.queuesLive
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.QueueEntry
import ac.mdiq.podcini.utils.Logd
import android.content.ComponentName
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.session.DefaultMediaNotificationProvider
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaController
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaSession
import androidx.media3.session.SessionToken
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.guava.future

/** The app's controller of the playback session, once connected. */
var aController: MediaController? = null
/**
 * The pending or finished connect request, which ensureAController checks before it starts another
 * one.
 */
var aCtrlFuture: ListenableFuture<MediaController>? = null

/** Connects aController to the playback session (starting the service) unless it is already. */
fun ensureAController() {
    // Returns early while a connect is still pending, or when the last one finished with a
    // connected controller. A null future, a failed connect (aController null) or a dropped
    // connection falls through and reconnects. For example, a finished future with a disconnected
    // aController gives false, so a new controller is built.
    if (aCtrlFuture?.let { !it.isDone || aController?.isConnected == true } == true) return
    val context = PodciniApp.getAppContext()
    val token = SessionToken(context, ComponentName(context, PlaybackService::class.java))
    // buildAsync starts and binds the service if needed, and the controller arrives later through
    // the listener below.
    val future = MediaController.Builder(context, token).buildAsync()
    aCtrlFuture = future
    future.addListener({
        // The direct executor runs this on whichever thread completes the future. A failed connect
        // makes get throw, and the exception is logged and leaves aController null, so the next
        // call tries again.
        aController = try { future.get() } catch (e: Exception) { Logd(PlaybackService.TAG, "controller failed: ${e.message}"); null }
    }, MoreExecutors.directExecutor())
}

class PlaybackService : MediaLibraryService() {
    /**
     * SupervisorJob keeps one failed browse request from cancelling the others, and cancelling the
     * scope in onDestroy also cancels pending onGetChildren futures.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Null before onCreate and after onDestroy, and onGetSession hands out whatever is here.
     */
    private var session: MediaLibrarySession? = null

    override fun onCreate() {
        super.onCreate()
        Logd(TAG, "onCreate")
        // Must run before theatres[0] is read, because startTheatres creates the first theatre's
        // player. The cast requires that player to be a Media3Player.
        startTheatres(this)
        val player = theatres[0].mPlayerFlow.value as Media3Player
        // Only theatre 0's ExoPlayer is exposed to controllers and the notification.
        session = MediaLibrarySession.Builder(this, player.exoPlayer, MediaLibrarySessionCK()).build()
        setMediaNotificationProvider(DefaultMediaNotificationProvider.Builder(this).build())
        // Reuses an existing sleep timer and creates one only when none exists.
        if (SleepManager.sleepManager == null) SleepManager.sleepManager = SleepManager()
        // Published only after the session is built.
        playbackService = this
        isRunning = true
    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaLibrarySession? = session

    override fun onDestroy() {
        Logd(TAG, "onDestroy")
        // Cleared first, so that a PlaybackStarter running from here on sees the service as
        // stopped and starts it again.
        isRunning = false
        playbackService = null
        SleepManager.sleepManager?.disable()
        SleepManager.sleepManager = null
        // Saves only theatre 0's position, before its session is released.
        theatres[0].mPlayerFlow.value?.savePosition()
        session?.release()
        session = null
        serviceScope.cancel()
        super.onDestroy()
    }

    /** Answers browsing clients from MediaRepository and resolves the items they ask to play. */
    inner class MediaLibrarySessionCK : MediaLibrarySession.Callback {
        override fun onGetLibraryRoot(session: MediaLibrarySession, browser: MediaSession.ControllerInfo, params: LibraryParams?): ListenableFuture<LibraryResult<MediaItem>> =
            Futures.immediateFuture(LibraryResult.ofItem(MediaRepository.rootItem(), params))

        /**
         * The list is built in a coroutine on serviceScope, and the future completes when that
         * coroutine finishes.
         */
        override fun onGetChildren(session: MediaLibrarySession, browser: MediaSession.ControllerInfo, parentId: String, page: Int, pageSize: Int, params: LibraryParams?)
                : ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> =
            serviceScope.future { LibraryResult.ofItemList(playbackServiceMediaItems(parentId, page, pageSize), params) }

        override fun onGetItem(session: MediaLibrarySession, browser: MediaSession.ControllerInfo, mediaId: String): ListenableFuture<LibraryResult<MediaItem>> {
            val item = MediaRepository.trackItem(mediaId)
            // A non-numeric id or an id with no matching episode gives RESULT_ERROR_BAD_VALUE.
            return Futures.immediateFuture(if (item != null) LibraryResult.ofItem(item, null) else LibraryResult.ofError(LibraryResult.RESULT_ERROR_BAD_VALUE))
        }

        override fun onAddMediaItems(mediaSession: MediaSession, controller: MediaSession.ControllerInfo, mediaItems: MutableList<MediaItem>): ListenableFuture<MutableList<MediaItem>> =
            Futures.immediateFuture(mediaItems.map { MediaRepository.trackItem(it.mediaId) ?: it }.toMutableList())
    }

    /** The browse tree: the root, its categories (session queue and playlists) and their tracks. */
    object MediaRepository {
        const val ROOT_ID = "root_id"

        class MediaCategory(val id: String, val title: String) {
            fun toMediaItem(): MediaItem = MediaItem.Builder()
                .setMediaId(id)
                .setMediaMetadata(MediaMetadata.Builder().setTitle(title).setIsBrowsable(true).setIsPlayable(false)
                    .setMediaType(MediaMetadata.MEDIA_TYPE_FOLDER_MIXED).build())
                .build()
        }

        fun rootItem(): MediaItem = MediaItem.Builder()
            .setMediaId(ROOT_ID)
            .setMediaMetadata(MediaMetadata.Builder().setIsBrowsable(true).setIsPlayable(false).setMediaType(MediaMetadata.MEDIA_TYPE_FOLDER_MIXED).build())
            .build()

        /**
         * The session queue comes first, then one category per entry of queuesLive. The ids are
         * decimal strings that tracksInCategory parses back.
         */
        fun getCategories(): List<MediaCategory> =
            listOf(MediaCategory(SESSION_QUEUE_ID.toString(), "Queue")) + queuesLive.map { MediaCategory(it.id.toString(), it.name) }

        /** One page of the tracks of the queue with id [categoryId], in queue order. */
        fun tracksInCategory(categoryId: String, page: Int, pageSize: Int): List<MediaItem> {
            // A non-numeric id such as ROOT_ID yields an empty list.
            val queueId = categoryId.toLongOrNull() ?: return listOf()
            // Loads every entry of the queue in position order, and the paging below happens in
            // memory.
            val entries = realm.query(QueueEntry::class, "queueId == $0 SORT(position ASC)", queueId).find().toList()
            // Multiplies in Long so the product cannot overflow Int. For example, page 3 with
            // pageSize 20 gives from = 60, and a product above Int.MAX_VALUE is clamped, which
            // gives an empty page.
            val from = (page.toLong() * pageSize).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
            // Entries whose episode no longer exists are skipped, so a page can hold fewer than
            // pageSize items.
            return entries.drop(from).take(pageSize).mapNotNull { e ->
                realm.query(Episode::class, "id == $0", e.episodeId).first().find()?.let { toMediaItem(it) }
            }
        }

        fun trackItem(mediaId: String): MediaItem? {
            val id = mediaId.toLongOrNull() ?: return null
            return realm.query(Episode::class, "id == $0", id).first().find()?.let { toMediaItem(it) }
        }

        private fun toMediaItem(e: Episode): MediaItem {
            // Prefers the local file when fileUrl is not blank, and otherwise falls back to
            // downloadUrl.
            val uri = e.fileUrl.takeIf { it.isNotBlank() } ?: e.downloadUrl ?: ""
            return MediaItem.Builder()
                .setMediaId(e.id.toString())
                .setUri(Uri.parse(uri))
                .setMediaMetadata(MediaMetadata.Builder().setTitle(e.title).setArtist(e.feed?.title ?: e.artist)
                    .setIsBrowsable(false).setIsPlayable(true).setMediaType(MediaMetadata.MEDIA_TYPE_PODCAST_EPISODE).build())
                .build()
        }
    }

    companion object {
        const val TAG = "PlaybackService"
        /**
         * Set only by onCreate and onDestroy, and read by PlaybackStarter to decide whether to
         * start the service.
         */
        var isRunning = false
            private set
        /**
         * The live service instance while it runs, and null otherwise.
         */
        var playbackService: PlaybackService? = null
            private set
    }
}
