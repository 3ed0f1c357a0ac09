/*
 * Adds two top-level helpers: a no-argument cancel for ByteReadChannel that supplies an
 * IOException cause, and a function that finds the largest id across five stored entity types and
 * passes it to getEntityId.
 */
package io.ktor.utils.io

import ac.mdiq.podcini.shared.getEntityId
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.QueueEntry
import ac.mdiq.podcini.storage.model.Volume

import io.github.zentelin.krdb.Realm
import io.github.zentelin.krdb.ext.query
import io.github.zentelin.krdb.query.max

import java.io.IOException

/**
 * Lets callers cancel without building a cause themselves.
 */
public fun ByteReadChannel.cancel() {
    cancel(IOException("Channel was cancelled"))
}

// Seeds the entity id generator with the highest id found across all entity tables
fun seedEntityIds(realm: Realm) {
    // A max query returns null on an empty table, so each falls back to 0; for example Episode 40
    // and Feed 7 with the rest empty gives 40.
    val maxId = maxOf(
        realm.query<Episode>().max<Long>("id").find()?: 0L,
        realm.query<Feed>().max<Long>("id").find()?: 0L,
        realm.query<PlayQueue>().max<Long>("id").find()?: 0L,
        realm.query<QueueEntry>().max<Long>("id").find()?: 0L,
        realm.query<Volume>().max<Long>("id").find()?: 0L,
    )
    // The return value is ignored; only the call with maxId matters.
    getEntityId(maxId)
}
