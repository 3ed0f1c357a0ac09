/*
 * Where the app keeps its files: the internal files dir, its cache, the media folder (a folder the
 * user chose in the preferences, else "media" in the files dir), the clips folder inside it, and
 * the folder trees the user granted access to. setupStorage prepares them at start-up: a custom
 * media folder that can no longer be reached is flagged in the preferences, then the download
 * folder is checked. generateFileName turns a title into a name safe on every file system.
 */
package ac.mdiq.podcini.storage.utils

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.storage.database.appPrefsFlow
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.utils.Loge

import android.net.Uri

import java.io.File

private const val TAG = "StorageUtils"

/** Characters kept by generateFileName; all others are dropped. */
val validChars: Set<Char> by lazy {
    (('a'..'z') + ('A'..'Z') + ('0'..'9') + " _-.,()[]'&+!".toList()).toHashSet()
}

/** A tree granted through the import/export screen, kept for the next export. */
var tempRoottree: Uri? = null

/** The folder trees the app holds persisted permissions for. */
@Suppress("UNCHECKED_CAST")
val persistedTrees: MutableSet<Uri> by lazy { StorageUtilsLambda0(0).invoke() as MutableSet<Uri> }

fun getInternalDir(): UnifiedFile = UnifiedFile(PodciniApp.getAppContext().filesDir)

val internalDir: UnifiedFile
    @JvmName("internalDirValue") get() = getInternalDir()

val cacheDir: UnifiedFile
    get() = getInternalDir() / "cache"

/** The media folder URI set in the preferences, blank when the default folder is used. */
val customMediaUriString: String
    get() = appPrefsFlow.value.let { if (it.useCustomMediaFolder) it.customMediaUri else "" }

/** The folder downloads and library moves go to. */
fun getMediaDir(): UnifiedFile {
    val custom = customMediaUriString
    if (custom.isNotBlank() && !appPrefsFlow.value.customFolderUnavailable) {
        val dir = custom.toUF()
        if (dir.exists()) return dir
    }
    return internalDir.createDirectory("media") ?: File(PodciniApp.getAppContext().filesDir, "media").toUF()
}

val mediaDir: UnifiedFile
    @JvmName("mediaDirValue") get() = getMediaDir()

/** The folder clips cut from episodes are saved in. */
fun getClipsDir(): UnifiedFile = getMediaDir().createDirectory("clips") ?: throw IllegalStateException("Cannot create clips folder")

private fun File.toUF(): UnifiedFile = UnifiedFile(this)

/**
 * A file name made of the valid characters of string, runs of blanks made single, at most 127
 * characters; a string with none of them gives a name from its hash.
 */
fun generateFileName(string: String): String {
    val name = string.filter { it in validChars }.replace(Regex("\\s+"), " ").trim().take(127).trimEnd('.', ' ')
    return name.ifEmpty { "file" + string.hashCode().toUInt().toString(16) }
}

/** A web address as a Uri; anything but http(s) is refused. */
fun String.toSafeUri(): Uri {
    val uri = Uri.parse(trim())
    require(uri.scheme?.lowercase() in setOf("http", "https")) { "Unsupported link: $this" }
    return uri
}

/**
 * Start-up storage check: flags an unreachable custom media folder so downloads fall back to the
 * default folder, then makes sure the cache and media folders exist.
 */
suspend fun setupStorage() {
    val prefs = appPrefsFlow.value
    if (prefs.useCustomMediaFolder && prefs.customMediaUri.isNotBlank()) {
        val reachable = runCatching { prefs.customMediaUri.toUF().let { it.exists() && it.isDirectory() } }.getOrDefault(false)
        if (!reachable && !prefs.customFolderUnavailable) {
            Loge(TAG, "Custom media folder unavailable: ${prefs.customMediaUri}")
            upsert(prefs) { StorageUtilsLambda1(0).invoke(this, it) }
        }
    }
    checkDownloadFolder()
}
