/*
 * Stores lists of aggregate records as numbered JSON files inside a directory named after a hash
 * of the key. Constructing an instance wipes every other entry in feedsDir, and each write then
 * commits one ordinal's records.
 */
package ac.mdiq.podcini.storage.database

import ac.mdiq.podcini.storage.model.libraryJson
import kotlinx.serialization.encodeToString
import java.io.File
import java.security.MessageDigest

class AggregateCheckpoint(feedsDir: File, key: String) {
    // Directory name is the hex SHA-256 digest of the key
    val directory: File = File(feedsDir, MessageDigest.getInstance("SHA-256").digest(key.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) })

    init {
        // Only the checkpoint directory for the current key is kept; everything else is removed.
        feedsDir.mkdirs()
        feedsDir.listFiles()?.filterNot { it == directory }?.forEach { it.deleteRecursively() }
        directory.mkdirs()
    }

    fun write(ordinal: Int, records: ArrayList<AggregateRecord>) {
        val pending = File(directory, "$ordinal.pending")
        pending.writeText(libraryJson.encodeToString(records))
        // Records are written to a pending file first and renamed afterwards, so a json file only
        // ever appears complete; a failed rename throws IllegalStateException and leaves the
        // pending file behind.
        check(pending.renameTo(File(directory, "$ordinal.json"))) { "Cannot commit aggregate checkpoint" }
    }
}
