/*
 * Passes an episode to upsert with an empty change block, so it sets no fields itself.
 */
package ac.mdiq.podcini.playback

import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Episode

suspend fun prepareMediaUpsert(playable: Episode) {
    upsert(playable) { }
}
