/*
 * An upsert callback for an episode that does nothing with the realm or episode it receives.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Episode
import io.github.zentelin.krdb.MutableRealm

class AddMediaUrlUpsertCallback : Function2<MutableRealm?, Episode?, Unit> {
    override fun invoke(p1: MutableRealm?, p2: Episode?) {
    }
}
