/*
 * Flat, immutable set of one episode's display fields, which the snapshot paging source builds for
 * each list page.
 */
package ac.mdiq.podcini.storage.library

data class EpisodeRow(
    val id: Long,
    val feedId: Long?,
    val title: String,
    val source: String,
    val image: String?,
    val duration: Int,
    val position: Int,
    val playedPosition: Int,
    val downloaded: Boolean,
    val lastPlayedTime: Long,
)
