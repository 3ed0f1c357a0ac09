/*
 * Realm update block that removes the captured timer from the app attributes' timetable and leaves
 * the other entries untouched.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.AppAttribs
import ac.mdiq.podcini.storage.model.Timer
import io.github.zentelin.krdb.MutableRealm

class RemoveTimerUpdate(private val timer: Timer) : (MutableRealm, AppAttribs) -> Unit {
    override fun invoke(realm: MutableRealm, attr: AppAttribs) { attr.timetable.remove(timer) }
}
