package ac.mdiq.podcini.storage.model

import kotlinx.serialization.Serializable

/**
 * Only id has no default, so kotlinx.serialization requires it when decoding and fills every
 * missing field from the defaults below.
 */
@Serializable
data class EpisodeDTO(
    val id: Long,
    val feedId: Long? = null,
    val downloadUrl: String? = null,
    val mimeType: String? = "",
    val title: String? = null,
    val shortDescription: String? = null,
    val description: String? = null,
    val link: String? = null,
    val pubDate: Long = 0L,
    val imageUrl: String? = null,
    val duration: Int = 0,
    val position: Int = 0,
    val playedPosition: Int = 0,
    val playedDuration: Int = 0,
    val timeSpent: Long = 0L,
    val playbackCompletionTime: Long = 0L,
    val viewCount: Int = 0,
    val playState: Int = -10,
    val playStateSetTime: Long = 0,
    val isAutoDownloadEnabled: Boolean = true,
    val tags: Set<String> = setOf(),
    val marks: Set<Long> = setOf(),
    val clips: Set<String> = setOf(),
    val todos: List<TodoDTO> = listOf(),
    val rating: Int = -3,
    val ratingTime: Long = 0L,
    val comment: String = "",
    val commentTime: Long = 0L,
    val lastPlayedTime: Long = 0L,
    val repeatTime: Long = 0L,
)
