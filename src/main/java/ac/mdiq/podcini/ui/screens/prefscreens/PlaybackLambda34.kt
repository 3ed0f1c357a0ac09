/*
 * Switches on classId between storing a Boolean as bypassPreviousChapters and copying a
 * MutableState's Boolean into keepUpdated on feeds from feedsToSet within a MutableRealm. The
 * target is typed as State, so branch 1 also needs it to be a MutableState.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.ui.screens.feedsToSet
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import io.github.zentelin.krdb.MutableRealm

class PlaybackLambda34(private val target: State<*>, private val classId: Byte) : Function1<Any?, Any?> {
    override fun invoke(it: Any?) : Any? = when(classId) {
        0.toByte() -> {
            val booleanValue = it as Boolean
            upsertBlk(target.value as AppPrefs) {
                it.bypassPreviousChapters = booleanValue
            }
            Unit
        }

        else -> {
            val keepUpdatedState = target as MutableState<*>
            val realm = it as MutableRealm
            for (f in feedsToSet) {
                // Only feeds with an id above 1000 change: id 1000 is left alone, while 1001 is
                // updated.
                if (f.id > 1000L) realm.findLatest(f)?.keepUpdated = keepUpdatedState.value as Boolean
            }
            Unit
        }

    }
}
