/*
 * Saves the intro and ending skip values from two UI int states onto the current feed in one
 * write.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.Feed
import androidx.compose.runtime.MutableIntState
import io.github.zentelin.krdb.ext.query

suspend fun autoSkip(intro: MutableIntState, ending: MutableIntState) {
    realm.write { feed?.id?.let {
        // Both fields are set in the same transaction, so they change together.
        val f = findLatest(query<Feed>("id == $0", it).first().find())
        f?.introSkip = intro.intValue
        f?.endingSkip = ending.intValue
    } }
}
