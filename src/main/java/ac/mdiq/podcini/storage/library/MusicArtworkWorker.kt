/*
 * Builds small cached JPEG artwork for music items in the database: artist portraits, plus one
 * cover per item taken from a picture embedded in its audio file, from its own HTTPS image link,
 * or from a catalogue search by album and then by track. doWork walks the items under artworkLock,
 * puts the cover's file URI first in the item's images, may embed it into the audio file, then
 * deletes cache files nothing refers to that are over a week old. Every download goes through
 * network(), so it only uses Wi-Fi or an allowed cellular network. The companion enqueues one-off
 * and periodic runs and does the downscaling all sources share.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.config.AppConfig
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.Image
import ac.mdiq.podcini.storage.tags.MediaTagRepository
import ac.mdiq.podcini.utils.NetworkUtils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import org.json.JSONObject

class MusicArtworkWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    /**
     * Runs on the IO dispatcher because it does database queries, file I/O and blocking HTTP;
     * holding artworkLock for the whole pass keeps passes from writing the same cache files or
     * images at the same time.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        AppConfig.awaitInitialized()
        artworkLock.withLock {
            // Holds lower-cased artist names already tried this run, so each name gets one
            // portrait attempt per run; the set later also shields those portrait files from
            // cleanup.
            val seen = mutableSetOf<String>()
            // Items with an empty contentKind count as music only when their feed is one of these
            // feeds with audioType 2.
            val audioFeedIds = realm.query(Feed::class, "audioType == $0", 2).find().map { it.id }.toSet()
            realm.query(Episode::class, "contentKind == 'music' OR contentKind == ''").find().forEach { episode ->
                if (episode.contentKind != "music" && episode.feedId !in audioFeedIds) return@forEach
                ensureActive()
                // Checked before each item, so losing an allowed network mid-pass ends the run
                // with retry; anything already written stays.
                if (network() == null) return@withContext Result.retry()
                // Tries the track artist (falling back to the album artist) and the album artist;
                // for example "A feat. B" with album artist "A" gives two lookups, while identical
                // names collapse through seen.
                listOf(episode.artist.ifBlank { episode.albumArtist }.trim(), episode.albumArtist.trim()).forEach { artist ->
                    if (artist.isNotBlank() && seen.add(artist.lowercase(Locale.ROOT))) {
                        // Cancellation is rethrown so the worker can be stopped; any other failure
                        // only skips this portrait.
                        try { portrait(artist) } catch (e: CancellationException) { throw e } catch (e: Exception) { Log.w("MusicArtwork", "Portrait unavailable", e) }
                    }
                }
                try {
                    cover(episode, episode.artist.ifBlank { episode.albumArtist }.trim())?.let { file ->
                        val href = Uri.fromFile(file).toString()
                        // Skips the transaction when the first image already points at this file,
                        // so repeated runs over unchanged items write nothing.
                        if (episode.images.firstOrNull()?.href != href) realm.write {
                            // Re-reads the item inside the write and changes it only if artist,
                            // album, title and file URL still match the copy used for the lookup,
                            // so artwork found for outdated metadata is not attached.
                            query(Episode::class, "id == $0", episode.id).first().find()?.takeIf {
                                it.artist == episode.artist && it.album == episode.album &&
                                        it.title == episode.title && it.fileUrl == episode.fileUrl
                            }?.apply {
                                // Replaces an earlier thumbnail at the head instead of stacking a
                                // second one, leaving the other images in order behind it.
                                if (images.firstOrNull()?.purpose == "music-thumbnail") images.removeAt(0)
                                images.add(0, Image(href, purpose = "music-thumbnail"))
                            }
                        }
                        // Writes the cover into the audio file only when the item is not known to
                        // hold a picture already.
                        if (episode.hasEmbeddedPicture != true && !episode.fileUrl.isNullOrBlank()) MediaTagRepository.embedCover(episode, file.readBytes())
                    }
                } catch (e: CancellationException) { throw e } catch (e: Exception) { Log.w("MusicArtwork", "Artwork unavailable for item ${episode.id}", e) }
            }
            // Delete cached artwork that nothing refers to any more and that is older than a week
            val keep = mutableSetOf<String>()
            // Scans every item, not only music, so any item still pointing at a cache file keeps
            // it.
            realm.query(Episode::class).find().forEach { episode ->
                episode.images.firstOrNull { it.purpose == "music-thumbnail" }?.href?.let { Uri.parse(it).lastPathSegment }?.let(keep::add)
            }
            seen.forEach { keep += keyFile("artist", it).name }
            // 7 × 86,400,000 ms is one week.
            val cutoff = System.currentTimeMillis() - 7 * 86_400_000L
            File(applicationContext.filesDir, "music-artwork").listFiles()?.forEach { file ->
                if (file.name !in keep && file.lastModified() < cutoff) file.delete()
            }
            Result.success()
        }
    }

    /**
     * Returns the active network only if it has Wi-Fi transport, or cellular transport with mobile
     * use allowed for "music_artwork"; every other case gives null.
     */
    private fun network(): Network? {
        val manager = applicationContext.getSystemService(ConnectivityManager::class.java) ?: return null
        val network = manager.activeNetwork ?: return null
        val capabilities = manager.getNetworkCapabilities(network) ?: return null
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> network
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) &&
                    NetworkUtils.isAllowedOnMobile("music_artwork") -> network
            else -> null
        }
    }

    /**
     * Opens the connection on the network from network(); a non-https URL fails the require, and
     * no usable network throws an IllegalStateException. Redirects are not followed, so a 3xx
     * reply fails the HTTP_OK check.
     */
    private fun fetch(url: URL, limit: Int): ByteArray {
        require(url.protocol == "https")
        val network = network() ?: error("Waiting for network")
        val connection = network.openConnection(url) as HttpURLConnection
        try {
            connection.connectTimeout = 8_000
            connection.readTimeout = 10_000
            connection.instanceFollowRedirects = false
            if (connection.responseCode != HttpURLConnection.HTTP_OK) throw IOException("Artwork HTTP ${connection.responseCode}")
            return connection.inputStream.use { input ->
                ByteArrayOutputStream().also { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        // Checked before each write, so no more than limit bytes are ever
                        // buffered; with a 256 KiB limit, a chunk taking the total to 262,145
                        // bytes aborts the download.
                        if (output.size() + read > limit) throw IOException("Artwork exceeds size limit")
                        output.write(buffer, 0, read)
                    }
                }.toByteArray()
            }
        } finally { connection.disconnect() }
    }

    /**
     * Returns true when file already exists or an accepted result's image was saved into it, false
     * on a remembered or new miss. Misses are stored per file name in the "artwork-lookups"
     * preferences; network and JSON errors propagate without recording a miss, so the next run
     * tries again.
     */
    private suspend fun catalogue(file: File, kind: String, query: String, pick: (JSONObject) -> String?): Boolean {
        if (file.isFile) return true
        val preferences = applicationContext.getSharedPreferences("artwork-lookups", 0)
        val now = System.currentTimeMillis()
        // A lookup that found nothing is not repeated for two weeks
        if (now - preferences.getLong(file.name, 0) < 14 * 86_400_000L) return false
        // Spaces out consecutive searches within a pass.
        delay(300)
        // kind is "/artist", "/album" or empty for a track search; the query is URL-encoded.
        val url = URL((System.getProperty("podcini.host.deezer") ?: "https://api.deezer.com/search") + "$kind?q=${Uri.encode(query)}&limit=20")
        val result = JSONObject(String(fetch(url, 256 * 1024), Charsets.UTF_8)).getJSONArray("data")
        for (index in 0 until result.length()) {
            // The first result that pick accepts with an https image wins; that image is
            // downloaded up to 1 MiB and downscaled into file.
            pick(result.getJSONObject(index))?.takeIf { it.startsWith("https://") }?.let { image ->
                thumbnail(fetch(URL(image), 1024 * 1024), file)
                if (kind == "/artist") artworkChanges.value = artworkChanges.value + 1
                return true
            }
        }
        // Reached only when no result matched, so only a real miss starts the two-week wait.
        preferences.edit().putLong(file.name, now).apply()
        return false
    }

    private suspend fun portrait(artist: String) {
        val file = keyFile("artist", artist)
        // A portrait is accepted only when the result's name equals the artist, ignoring case.
        catalogue(file, "/artist", artist) { item ->
            if (artist.equals(item.optString("name"), true)) item.optString("picture_medium") else null
        }
    }

    private suspend fun cover(episode: Episode, artist: String): File? {
        // Reuses the current thumbnail only if it sits directly in the music-artwork directory,
        // has one of the four prefixes with a 64-hex-digit name, and still exists.
        episode.images.firstOrNull()?.takeIf { it.purpose == "music-thumbnail" }?.href?.let(Uri::parse)?.path?.let(::File)?.let { existing ->
            if (existing.parentFile == File(applicationContext.filesDir, "music-artwork") && existing.name.matches(Regex("(album|track|source|embedded)-[0-9a-f]{64}\\.jpg")) && existing.isFile) return existing
        }
        // The first image that is not a generated thumbnail is treated as the item's own source
        // artwork.
        val source = episode.images.firstOrNull { it.purpose != "music-thumbnail" }?.href
        if (episode.hasEmbeddedPicture == true && !episode.fileUrl.isNullOrBlank()) {
            val retriever = MediaMetadataRetriever()
            val art = try {
                retriever.setDataSource(applicationContext, Uri.parse(episode.fileUrl))
                retriever.embeddedPicture
            } catch (e: RuntimeException) { null } finally { retriever.release() }
            if (art != null) {
                // The hex SHA-256 of the picture names the cache file, so items carrying identical
                // pictures share one file and an unchanged picture is not re-encoded.
                val checksum = MessageDigest.getInstance("SHA-256").digest(art).joinToString("") { "%02x".format(it) }
                val cache = keyFile("embedded", checksum)
                if (!cache.exists()) thumbnail(art, cache)
                return cache
            }
        }
        if (source != null && source.startsWith("https://")) {
            val cache = keyFile("source", source)
            if (!cache.exists()) thumbnail(fetch(URL(source), 4 * 1024 * 1024), cache)
            return cache
        }
        // An item whose source is not https, or that has no artist, gets no catalogue search.
        if (source != null || artist.isBlank()) return null
        val album = episode.album.trim()
        val track = (episode.title ?: "").trim()
        val albumArtist = episode.albumArtist.ifBlank { artist }.trim()
        if (album.isNotEmpty()) {
            val cache = keyFile("album", albumArtist, album)
            // An album result must match both the album title and the album artist name, ignoring
            // case.
            if (catalogue(cache, "/album", "$albumArtist $album") { item ->
                    if (album.equals(item.optString("title"), true) && albumArtist.equals(item.optJSONObject("artist")?.optString("name"), true)) item.optString("cover_medium") else null
                }) return cache
        }
        if (track.isBlank()) return null
        val cache = keyFile("track", artist, track, album)
        return cache.takeIf {
            // Accepts a track only when artist and title match, and the album too when one is
            // known; the cover comes from the track's album.
            catalogue(it, "", "$artist $track") { item ->
                val itemAlbum = item.optJSONObject("album")
                if (artist.equals(item.optJSONObject("artist")?.optString("name"), true) && track.equals(item.optString("title"), true) && (album.isEmpty() || album.equals(itemAlbum?.optString("title"), true))) itemAlbum?.optString("cover_medium") else null
            }
        }
    }

    companion object {
        /**
         * When wifi is false on API 28 or later, the work waits for a network with Wi-Fi transport
         * and internet capability; otherwise any connected network satisfies it.
         */
        private fun constraints(wifi: Boolean): Constraints {
            val builder = Constraints.Builder()
            if (!wifi && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val request = NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
                builder.setRequiredNetworkRequest(request, NetworkType.NOT_REQUIRED)
            } else builder.setRequiredNetworkType(NetworkType.CONNECTED)
            return builder.build()
        }

        fun request(wifi: Boolean = NetworkUtils.isAllowedOnMobile("music_artwork"), replace: Boolean = false) {
            // KEEP leaves a pending or running "music-artwork" run alone; REPLACE cancels it and
            // enqueues this one.
            WorkManager.getInstance(PodciniApp.getAppContext()).enqueueUniqueWork("music-artwork", if (replace) ExistingWorkPolicy.REPLACE else ExistingWorkPolicy.KEEP,
                OneTimeWorkRequestBuilder<MusicArtworkWorker>().setConstraints(constraints(wifi)).build())
        }

        fun schedule(wifi: Boolean, replace: Boolean) {
            val work = PeriodicWorkRequestBuilder<MusicArtworkWorker>(12, TimeUnit.HOURS).setInitialDelay(12, TimeUnit.HOURS).setConstraints(constraints(wifi)).build()
            // UPDATE changes an existing periodic schedule in place instead of adding a second
            // one; the one-off request then runs without waiting twelve hours.
            WorkManager.getInstance(PodciniApp.getAppContext()).enqueueUniquePeriodicWork("music-artwork-periodic", ExistingPeriodicWorkPolicy.UPDATE, work)
            request(wifi, replace)
        }

        private fun thumbnail(bytes: ByteArray, output: File) {
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
            var largest = maxOf(options.outWidth, options.outHeight).takeIf { it > 0 } ?: error("Invalid artwork")
            options.inJustDecodeBounds = false
            // For a 3000×2000 image the sample size goes 1→2→4, since 3000/2 = 1500 is still over
            // 1024 and 3000/4 = 750 is not, decoding about 750×500.
            while (largest / max(1, options.inSampleSize) > 1024) options.inSampleSize = max(1, options.inSampleSize) * 2
            val decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options) ?: error("Invalid bitmap")
            // Capped at 1 so small images are never enlarged; the 750×500 decode scales by 320/750
            // to 320×213.
            val scale = min(1f, 320f / maxOf(decoded.width, decoded.height))
            val scaled = Bitmap.createScaledBitmap(decoded, max(1, (decoded.width * scale).toInt()), max(1, (decoded.height * scale).toInt()), true)
            output.parentFile.mkdirs()
            // The temporary file lives in the target directory so the rename stays on one
            // filesystem and output only appears once fully written.
            val temporary = File.createTempFile("cover-", ".tmp", output.parentFile)
            try {
                temporary.outputStream().use { if (!scaled.compress(Bitmap.CompressFormat.JPEG, 78, it)) throw IOException("JPEG encoding failed") }
                if (!temporary.renameTo(output)) throw IOException("Could not save artwork")
            } finally { temporary.delete(); if (scaled !== decoded) scaled.recycle(); decoded.recycle() }
        }
    }
}
