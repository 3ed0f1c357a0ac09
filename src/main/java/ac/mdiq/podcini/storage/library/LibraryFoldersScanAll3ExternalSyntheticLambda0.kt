/*
 * Runs one of two one-argument bodies by classId. One is a realm write that flags the captured
 * folder as scanning. The other checks whether arg can be saved, and answers true when there is no
 * parent registry.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.storage.model.LibraryFolder
import androidx.compose.runtime.saveable.SaveableStateHolderImpl
import io.github.zentelin.krdb.MutableRealm

class LibraryFoldersScanAll3ExternalSyntheticLambda0(
    @JvmField val captured: Any?,
    @JvmField val classId: Byte
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? =
        when(classId.toInt()) {
            0 -> {
                val folder = captured as LibraryFolder
                val realm = arg as MutableRealm
                // Re-fetch the managed folder in this transaction
                val live = realm.query(LibraryFolder::class, "id == $0", folder.id).first().find()
                // A folder deleted since it was captured is not found, so nothing is written and
                // null is returned instead of Unit.
                if (live != null) {
                    live.status = "scanning"
                    live.error = ""
                    Unit
                } else null
            }
            else -> (captured as SaveableStateHolderImpl).parentSaveableStateRegistry?.canBeSaved(arg) ?: true
        }
}
