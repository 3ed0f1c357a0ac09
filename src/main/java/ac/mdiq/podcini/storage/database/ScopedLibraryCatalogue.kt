/*
 * Immutable value that bundles a LibraryCatalogue with id, feed, album-key and creator-key sets
 * and per-tag counts; equality covers every field.
 */
package ac.mdiq.podcini.storage.database

import kotlinx.collections.immutable.PersistentSet

data class ScopedLibraryCatalogue(
    val catalogue: LibraryCatalogue,
    val ids: PersistentSet<Long>,
    val feedIds: Set<Long>,
    val albumKeys: Set<String>,
    val creatorKeys: Set<String>,
    val tagCounts: Map<String, Int>,
)
