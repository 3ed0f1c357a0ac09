/*
 * Chooses its work from classId. With 0, it casts the argument to LibraryPin and returns
 * "shortcut:" followed by its id. With any other value, it casts the argument to MutableRealm and
 * sets every folder whose status is "scanning" back to "pending", then returns Unit.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryFolder
import ac.mdiq.podcini.storage.model.LibraryPin

import io.github.zentelin.krdb.MutableRealm

private class LibraryPinOrFolderAction(
    private val classId: Byte
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (classId.toInt()) {
            // The argument must match classId; a mismatch makes the cast throw ClassCastException.
            0 -> return "shortcut:${(p1 as LibraryPin).id}"
            else -> {
                // Folders left mid-scan are queued again
                (p1 as MutableRealm).query(LibraryFolder::class, "status == 'scanning'").find()
                    .forEach {
                        it.status = "pending"
                    }
            }
        }
        return Unit
    }
}
