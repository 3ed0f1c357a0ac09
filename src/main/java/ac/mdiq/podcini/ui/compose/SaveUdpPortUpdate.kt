/*
 * Realm update block that saves the port held in a Compose int state as the UDP port; the state is
 * read when the block runs, so later edits are saved.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.AppAttribs
import androidx.compose.runtime.MutableIntState
import io.github.zentelin.krdb.MutableRealm

class SaveUdpPortUpdate(private val portState: MutableIntState) : (MutableRealm, AppAttribs) -> Unit {
    override fun invoke(realm: MutableRealm, attr: AppAttribs) { attr.udpPort = portState.intValue }
}
