/*
 * The write OpenOrSubscribeFeedAction makes to the ShareLog of a shared feed that is already in
 * the library when it is opened: the log is marked a success (status 1).
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.ShareLog
import io.github.zentelin.krdb.MutableRealm

class MarkShareLogSuccess : (MutableRealm, ShareLog) -> Unit {
    override fun invoke(realm: MutableRealm, log: ShareLog) {
        log.status = 1
    }
}
