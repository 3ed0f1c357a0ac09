/*
 * Decides whether a new copy of an episode differs from the stored one by comparing their fields.
 * Most fields count only when the new value is present (non-null, positive, non-blank or
 * non-empty), so a value missing from the new episode is never reported as a change. Identifier,
 * aiContent and downloadUrl are always compared, even when null. The first difference returns true
 * at once, and playback fields are checked last, only when checkPlayState is set.
 */
package ac.mdiq.podcini.storage.model

fun hasFeedMetadataChanges(oldEpisode: Episode, newEpisode: Episode, checkPlayState: Boolean, checkDuration: Boolean): Boolean {
    if (oldEpisode.identifier != newEpisode.identifier) return true
    if (newEpisode.title != null)                       if (oldEpisode.title != newEpisode.title)                           return true
    if (oldEpisode.aiContent != newEpisode.aiContent) return true
    if (newEpisode.link != null)                        if (oldEpisode.link != newEpisode.link)                             return true
    // A pubDate of 0 in the new episode is skipped like a missing value.
    if (newEpisode.pubDate != 0L)                       if (oldEpisode.pubDate != newEpisode.pubDate)                       return true
    if (oldEpisode.downloadUrl != newEpisode.downloadUrl) return true
    if (newEpisode.size > 0)                            if (oldEpisode.size != newEpisode.size)                             return true
    // Duration counts only when the stored one is zero or negative, so old 1100 against new 1200
    // is not a change.
    if (checkDuration && newEpisode.duration > 0)       if (oldEpisode.duration <= 0)                                       return true
    if (newEpisode.mimeType != null)                    if (oldEpisode.mimeType != newEpisode.mimeType)                     return true
    // A blank payment link is treated like a missing one.
    if (newEpisode.paymentLink?.isNotBlank() == true)   if (oldEpisode.paymentLink != newEpisode.paymentLink)               return true
    if (newEpisode.podcastIndexChapterUrl != null) if (oldEpisode.podcastIndexChapterUrl != newEpisode.podcastIndexChapterUrl)       return true
    if (newEpisode.viewCount > 0) if (oldEpisode.viewCount != newEpisode.viewCount) return true
    if (newEpisode.likeCount > 0) if (oldEpisode.likeCount != newEpisode.likeCount) return true

    if (!newEpisode.description.isNullOrEmpty()) {
        // The description counts only when it grows: old 300 characters against new 280 is not a
        // change, but against new 310 it is.
        if (oldEpisode.description == null || newEpisode.description!!.length > oldEpisode.description!!.length) return true
    }

    if (newEpisode.images.isNotEmpty()) {
        // Equal sizes are checked first so that every old index is also valid in the new list
        // inside the loop.
        if (oldEpisode.images.size != newEpisode.images.size) return true
        for (i in oldEpisode.images.indices) {
            val image1 = oldEpisode.images[i]
            val image2 = newEpisode.images[i]

            if (image1.href != image2.href || image1.alt != image2.alt ||
                image1.aspectRatio != image2.aspectRatio || image1.width != image2.width ||
                image1.height != image2.height || image1.type != image2.type ||
                image1.purpose != image2.purpose
            ) return true
        }
    }

    // transcript metadata is compared only when the new episode has any
    if (newEpisode.transcriptMetas.isNotEmpty()) {
        // Both sides become lists, so they are compared element by element in order.
        if (oldEpisode.transcriptMetas.toList() != newEpisode.transcriptMetas.toList()) return true
    }

    if (newEpisode.chapters.isNotEmpty()) {
        // Same size check as for images, so the new chapter at each old index exists.
        if (oldEpisode.chapters.size != newEpisode.chapters.size) return true
        for (i in oldEpisode.chapters.indices) {
            val oldChapter = oldEpisode.chapters[i]
            val newChapter = newEpisode.chapters[i]

            if (oldChapter.start != newChapter.start || oldChapter.title != newChapter.title ||
                oldChapter.link != newChapter.link || oldChapter.imageUrl != newChapter.imageUrl ||
                oldChapter.chapterId != newChapter.chapterId
            ) return true
        }
    }

    // With checkPlayState false these rating, playback and auto-download fields are ignored, so a
    // difference only there returns false.
    return checkPlayState && (oldEpisode.rating != newEpisode.rating ||
            oldEpisode.playState != newEpisode.playState ||
            oldEpisode.playStateSetTime != newEpisode.playStateSetTime ||
            oldEpisode.position != newEpisode.position ||
            oldEpisode.playedPosition != newEpisode.playedPosition ||
            oldEpisode.playbackCompletionTime != newEpisode.playbackCompletionTime ||
            oldEpisode.playedDuration != newEpisode.playedDuration ||
            oldEpisode.hasEmbeddedPicture != newEpisode.hasEmbeddedPicture ||
            oldEpisode.lastPlayedTime != newEpisode.lastPlayedTime ||
            oldEpisode.isAutoDownloadEnabled != newEpisode.isAutoDownloadEnabled)
}
