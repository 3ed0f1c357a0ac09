/*
 * Builds two callbacks. One emits a copy of a destination with only its filter's descending flag
 * changed. The other is a Realm write block that puts a new image at the front of a stored
 * episode's images.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Image
import ac.mdiq.podcini.storage.model.LibraryDestination
import io.github.zentelin.krdb.MutableRealm

internal fun descendingToggle(
    onChange: (LibraryDestination) -> Unit,
    destination: LibraryDestination,
): (Boolean) -> Unit = { value ->
    onChange(destination.copy(filter = destination.filter.copy(descending = value)))
}

/**
 * Puts [imageUrl] first in the stored episode's images, replacing a music thumbnail already there.
 * Does nothing if the episode is gone or its artist, album, title or file changed meanwhile.
 */
internal fun replaceMusicThumbnail(episode: Episode, imageUrl: String): MutableRealm.() -> Unit = {
    val latest = query(Episode::class, "id == $0", episode.id).first().find()
    if (latest != null && latest.artist == episode.artist && latest.album == episode.album &&
        latest.title == episode.title && latest.fileUrl == episode.fileUrl) {
        // Only an image at index 0 whose purpose is "music-thumbnail" is removed. Any other images
        // stay in their order behind the new one.
        if (latest.images.firstOrNull()?.purpose == "music-thumbnail") latest.images.removeAt(0)
        latest.images.add(0, Image(imageUrl))
    }
}
