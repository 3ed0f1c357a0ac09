/*
 * Holds an immutable snapshot of one playlist's name, smart flag, tags and remove-when-finished
 * setting.
 */
package ac.mdiq.podcini.storage.library

import kotlinx.collections.immutable.PersistentList

data class PlaylistRow(
    val id: Long,
    val displayName: String,
    val smart: Boolean,
    val tags: PersistentList<String>,
    val removeWhenFinished: Boolean,
)
