/*
 * Applies one of three writes to an entity inside a MutableRealm, chosen by classId: it stores the
 * discovery country code, adds the player's current locales to the language set, or updates an
 * episode transcript. The realm and entity arrive untyped and are cast in each case, so classId
 * must match the entity that is passed.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.playback.Media3Player
import ac.mdiq.podcini.storage.model.AppAttribs
import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.runtime.MutableState
import io.github.zentelin.krdb.MutableRealm

class TopChartScreenLambda22 : Function2<Any?, Any?, Unit> {
    private val subject: Any?
    private val classId: Byte

    constructor(subject: Any?, classId: Byte) {
        this.subject = subject
        this.classId = classId
    }

    override fun invoke(realm: Any?, entity: Any?) {
        when (classId.toInt()) {
            0 -> {
                saveCountryCode((subject as DiscoveryVM), realm as MutableRealm, entity as AppAttribs)
            }

            1 -> {
                addLocales((subject as Media3Player), realm as MutableRealm, entity as AppAttribs)
            }

            else -> {
                // Any classId other than 0 or 1 reaches this case, and the state must hold a
                // String or the cast throws.
                saveTranscript((subject as MutableState<*>), realm as MutableRealm, entity as Episode)
            }
        }
    }

    companion object {
        fun saveCountryCode(vm: DiscoveryVM, realm: MutableRealm, attribs: AppAttribs) {
            attribs.topChartCountryCode = vm.countryCode
        }

        fun addLocales(player: Media3Player, realm: MutableRealm, attribs: AppAttribs) {
            attribs.langSet.addAll(player.curLocales)
        }

        fun saveTranscript(state: MutableState<*>, realm: MutableRealm, episode: Episode) {
            episode.setTranscriptIfLonger(state.value as String)
        }
    }
}
