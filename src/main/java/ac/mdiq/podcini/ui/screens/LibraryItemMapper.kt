/*
 * Converts one object into another according to classId: 0 turns a LibraryCreator into the library
 * key built from its name, and any other value turns a media category into a Media3 MediaItem.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.playback.PlaybackService
import ac.mdiq.podcini.storage.database.LibraryCreator
import ac.mdiq.podcini.storage.model.libraryKey
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata

private class LibraryItemMapper(
    private val classId: Byte,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (classId.toInt()) {
        0 -> {
            val it = arg as LibraryCreator
            libraryKey(it.name)
        }
        else -> {
            val category = arg as PlaybackService.MediaRepository.MediaCategory
            // The item is browsable but not playable and typed as a mixed folder, so a browsing
            // client opens it to list children rather than starting playback.
            MediaItem.Builder()
                .setMediaId(category.id)
                .setMediaMetadata(
                    MediaMetadata.Builder()
                        .setTitle(category.title)
                        .setIsBrowsable(true)
                        .setIsPlayable(false)
                        .setMediaType(MediaMetadata.MEDIA_TYPE_FOLDER_MIXED)
                        .build()
                )
                .build()
        }
    }
}
