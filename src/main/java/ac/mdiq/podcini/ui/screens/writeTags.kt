/*
 * Runs a TagsWriteBlock that carries the given tag list in a suspending write on the app's Realm.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.getRealm
import ac.mdiq.podcini.ui.compose.TagsWriteBlock

import io.github.zentelin.krdb.internal.RealmImpl

suspend fun writeTags(tags: List<String>) {
    val realm = getRealm()
    (realm as RealmImpl).write(TagsWriteBlock(tags, 1))
}
