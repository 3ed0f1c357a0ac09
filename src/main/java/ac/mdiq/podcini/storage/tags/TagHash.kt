/*
 * The content hash the app compares files by: the hex SHA-256 of the whole file, read in chunks.
 * AudioTiming checks downloaded model files against their known hash with it.
 */
package ac.mdiq.podcini.storage.tags

import java.io.File
import java.security.MessageDigest

fun tagHash(file: File): String {
    val digest = MessageDigest.getInstance("SHA-256")
    file.inputStream().use { input ->
        val buffer = ByteArray(64 * 1024)
        while (true) {
            val n = input.read(buffer)
            if (n < 0) break
            digest.update(buffer, 0, n)
        }
    }
    return digest.digest().joinToString("") { "%02x".format(it) }
}
