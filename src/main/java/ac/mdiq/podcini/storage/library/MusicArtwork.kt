/*
 * Shared state of the music artwork cache that MusicArtworkWorker fills: the lock one artwork pass
 * holds, a counter bumped when a new artist portrait lands (so lists showing portraits can look
 * again), the cache file for a kind of artwork and its key parts (kind-<sha256 of the lower-cased
 * parts>.jpg under files/music-artwork), and the portrait of an artist when one is cached.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.PodciniApp
import android.net.Uri
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import java.io.File
import java.security.MessageDigest
import java.util.Locale

val artworkLock = Mutex()

val artworkChanges = MutableStateFlow(0)

fun keyFile(kind: String, vararg parts: String): File {
    val key = parts.joinToString("\u0000") { it.trim().lowercase(Locale.ROOT) }
    val hash = MessageDigest.getInstance("SHA-256").digest(key.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
    return File(File(PodciniApp.getAppContext().filesDir, "music-artwork"), "$kind-$hash.jpg")
}

/** The file URI of the artist's cached portrait, or null while none is cached. */
val artistPortrait: (String) -> String? = { name ->
    keyFile("artist", name).takeIf { it.isFile }?.let { Uri.fromFile(it).toString() }
}
