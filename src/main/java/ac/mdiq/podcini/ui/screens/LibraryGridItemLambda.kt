/*
 * Acts as a one-argument function whose behaviour depends on classId. A value of 0 computes a grid
 * span, and any other value builds a media item from a media category.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.playback.PlaybackService
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata

class LibraryGridItemLambda(val classId: Byte) : (Any) -> Any {
    override fun invoke(item: Any): Any {
        return when (classId.toInt()) {
            0 -> {
                // For 0 the argument must be a span scope, and the span covers the whole line.
                item as LazyGridItemSpanScope
                GridItemSpan(item.maxLineSpan)
            }
            else -> {
                item as PlaybackService.MediaRepository.MediaCategory
                // The result is a browsable, non-playable folder whose id and title come from the
                // category.
                MediaItem.Builder().apply {
                    setMediaId(item.id)
                    setMediaMetadata(MediaMetadata.Builder().apply {
                        setTitle(item.title)
                        setIsBrowsable(true)
                        setIsPlayable(false)
                        setMediaType(MediaMetadata.MEDIA_TYPE_FOLDER_MIXED)
                    }.build())
                }.build()
            }
        }
    }
}
