/*
 * A one-argument callback chosen by classId. Branch 0 opens the library on the tag named by the
 * argument and then runs the captured callback, in that order. The other branch reads the current
 * AppPrefs from captured state and writes them through upsertBlk with an update built from the
 * received Int.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.screens.openLibrary
import ac.mdiq.podcini.ui.screens.prefscreens.NetworkStorageKtLambda45

import androidx.compose.runtime.State

class MediaTagsKtLambda78(private val captured: Any, private val classId: Byte) : Function1<Any?, Any?> {
    
    override fun invoke(p1: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                val name = p1 as String
                openLibrary(LibraryDestination("tag", name))
                (captured as () -> Unit).invoke()
                return Unit
            }
            else -> {
                val prefsState = captured as State<AppPrefs>
                val delay = p1 as Int
                // The prefs are read when the callback fires, so the update applies to whatever
                // prefs the state holds at that moment.
                upsertBlk(prefsState.value, NetworkStorageKtLambda45(delay))
                return Unit
            }
        }
    }
}
