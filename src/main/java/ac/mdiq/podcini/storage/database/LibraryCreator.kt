/*
 * Immutable row holding one creator's roles and its media and podcast counts.
 */
package ac.mdiq.podcini.storage.database

data class LibraryCreator(
    val name: String,
    val roles: Set<String>,
    val mediaCount: Int,
    val podcastCount: Int,
)
