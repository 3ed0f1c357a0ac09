/*
 * Returns one page of media items: categories under the root id, and otherwise that category's
 * tracks.
 */
package ac.mdiq.podcini.playback

import androidx.media3.common.MediaItem

suspend fun playbackServiceMediaItems(parentId: String, page: Int, pageSize: Int): List<MediaItem> {
    return when (parentId) {
        "root_id" -> {
            val categories = PlaybackService.MediaRepository.getCategories()
            // The offset is computed as a Long and capped at Int.MAX_VALUE so it cannot overflow;
            // page 3 with size 20 skips 60 categories.
            categories.asSequence()
                .drop((page.toLong() * pageSize).coerceAtMost(Int.MAX_VALUE.toLong()).toInt())
                .take(pageSize)
                .map { category -> category.toMediaItem() }
                .toList()
        }
        else -> PlaybackService.MediaRepository.tracksInCategory(parentId, page, pageSize)
    }
}
