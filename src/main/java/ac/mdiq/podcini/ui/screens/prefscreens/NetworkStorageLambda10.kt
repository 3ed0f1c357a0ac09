/*
 * Zero-argument callbacks for the network and storage settings: id 0 opens the library at the
 * folder-management destination and returns Unit, id 1 returns null, and every other id does
 * nothing and returns Unit.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.screens.openLibrary

// Several small lambdas share this class; classId selects which one runs.
class NetworkStorageLambda10(private val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId) {
            0.toByte() -> {
                openLibrary(LibraryDestination("folderManage"))
                return Unit
            }
            1.toByte() -> return null
            else -> return Unit
        }
    }
}
