package ac.mdiq.podcini.playback

import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.Episode

/**
 * Suspend task that writes [media] back to the database.
 */
internal fun upsertMediaTask(media: Episode): suspend () -> Unit = { upsertBlk(media) {} }
