/*
 * Runs one of three actions from one callback: setting a boolean state to true, opening a tag
 * library destination, or collecting a realm notifier's tracked snapshot.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.screens.openLibrary

import androidx.compose.runtime.MutableState

import io.github.zentelin.krdb.internal.RealmImpl

// Shared callback whose action is selected by classId; target is the captured value for that action.
class ArchivePlayerLambda5(private val target: Any?, private val classId: Byte) : () -> Any? {
    override fun invoke(): Any? {
        return when (classId.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (target as MutableState<Boolean>).value = true
                // Actions 0 and 1 return Unit; only the realm branch can return null.
                Unit
            }
            1 -> {
                openLibrary(LibraryDestination("tag", target as String))
                Unit
            }
            else -> {
                // Any classId other than 0 and 1 lands here, so target must be a RealmImpl or the
                // cast throws.
                val notifier = (target as RealmImpl).notifier
                // A snapshot only exists once the notifier's realm has been created.
                if (notifier.realmInitializer.isInitialized()) notifier.realm.gcTrackedSnapshot() else null
            }
        }
    }
}
