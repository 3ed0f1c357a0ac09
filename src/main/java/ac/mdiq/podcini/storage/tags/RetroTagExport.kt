/*
 * Holds an export record of a format name, a version number and a list of songs.
 */
package ac.mdiq.podcini.storage.tags

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization generates this serializer, so RetroTagSong must also be serializable.
 */
@Serializable
data class RetroTagExport(val format: String, val version: Int, val songs: List<RetroTagSong>)
