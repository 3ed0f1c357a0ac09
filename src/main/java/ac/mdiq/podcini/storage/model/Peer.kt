/*
 * Peer record with id, uid, name and nickname, stored embedded inside an owning Realm object.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.types.EmbeddedRealmObject

class Peer: EmbeddedRealmObject {
    var id: Long = 0L
    var uid: String = ""
    var name: String = ""
    var nickname: String = ""
}
