/*
 * Adds the player's current locales to the episode's feed and to the app attributes, writing each
 * only when some locale is missing.
 */
package ac.mdiq.podcini.playback

import ac.mdiq.podcini.storage.database.appAttribsFlow
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.Episode

// Records the player's current locales in the feed and in the app attributes when missing
class RecordPlayerLocales(private val media: Episode, private val player: Media3Player) {

    suspend operator fun invoke() {
        val setLang: MutableSet<String> = player.curLocales
        // A null feed makes the check null rather than false, so no write happens; addAll re-reads
        // curLocales instead of reusing setLang.
        if (media.feed?.langSet?.containsAll(setLang) == false) upsert(media.feed!!) { feed -> feed.langSet.addAll(player.curLocales) }
        if (!appAttribsFlow.value.langSet.containsAll(setLang)) upsertBlk(appAttribsFlow.value) { attribs ->
            attribs.langSet.addAll(player.curLocales)
        }
    }
}
