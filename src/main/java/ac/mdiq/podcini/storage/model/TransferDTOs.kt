/*
 * Serializable copies of a to-do item and of a feed, as exported in a feed package next to
 * EpisodeDTO.
 */
package ac.mdiq.podcini.storage.model

import kotlinx.serialization.Serializable

@Serializable
data class TodoDTO(
    val id: Long = 0L,
    val title: String = "",
    val dueTime: Long = 0L,
    val completed: Boolean = false,
)

@Serializable
data class FeedDTO(
    val id: Long,
    val title: String? = null,
    val customTitle: String? = null,
    val downloadUrl: String? = null,
    val link: String? = null,
    val author: String? = null,
    val description: String? = null,
    val language: String? = null,
    val imageUrl: String? = null,
    val type: String? = null,
    val tags: Set<String> = setOf(),
    val lastUpdate: String? = null,
)
