/*
 * A serializable notice record that gets a random UUID id by default and starts unread with a
 * single occurrence.
 */
package ac.mdiq.podcini.utils

import kotlinx.serialization.Serializable
import java.util.UUID

@Serializable
data class UserNotice(
    val id: String = UUID.randomUUID().toString(),
    val kind: String,
    val time: Long,
    val episodeId: Long? = null,
    val feedId: Long? = null,
    val read: Boolean = false,
    val occurrences: Int = 1,
)
