/*
 * Puts two different actions behind one Function1, chosen by kind. Kind 0 builds a
 * MulticastDisposeEffect from a state map and a callback. Any other kind pins a library
 * destination to the drawer of the given preferences.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryPin
import ac.mdiq.podcini.storage.model.pinToDrawer

import androidx.compose.runtime.snapshots.SnapshotStateMap

class DisposeOrPinLambda(val mapOrName: Any, val actionOrDestination: Any, private val kind: Byte) :
    Function1<Any?, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?): Any {
        when(kind) {
            0.toByte() -> return MulticastDisposeEffect(mapOrName as SnapshotStateMap<String, Boolean>, actionOrDestination as ()->Unit)
            else->{
                // Here the receiver must be LibraryBrowsePreferences and mapOrName must be a
                // String, or the casts throw ClassCastException. The pin gets an empty string as
                // its first argument.
                return pinToDrawer((receiver as LibraryBrowsePreferences), LibraryPin("", mapOrName as String, actionOrDestination as LibraryDestination))
            }
        }
    }
}
