/*
 * Realm write lambdas: one marks a folder disconnected, the other empties an episode's transcripts
 * and resets the selection index.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.LibraryFolder
import ac.mdiq.podcini.storage.model.TranscriptMeta
import io.github.zentelin.krdb.MutableRealm
import io.github.zentelin.krdb.ext.realmListOf

/**
 * Sets both connected and status, so the two fields agree after the write.
 */
val disconnectFolder: (MutableRealm, LibraryFolder) -> Unit = { _, folder ->
    folder.connected = false
    folder.status = "disconnected"
}

/** Drops all transcripts of an episode and resets the selected transcript. */
val clearTranscripts: (MutableRealm, Episode) -> Unit = { _, episode ->
    episode.transcriptMetas = realmListOf<TranscriptMeta>()
    episode.transcriptIndex = -1
}
