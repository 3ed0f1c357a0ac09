/*
 * Kind 0 keys a LibraryCreator by libraryKey of its name, and any other kind returns true for
 * every Episode.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCreator
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.libraryKey

// kind picks which of the merged lambdas runs
class UnifiedLibraryScreenLambda184(private val kind: Byte) : Function1<Any, Any> {
    override fun invoke(arg: Any): Any {
        return when (kind.toInt()) {
            0 -> {
                val creator = arg as LibraryCreator
                libraryKey(creator.name)
            }
            else -> {
                // The cast still throws if the argument is not an Episode.
                arg as Episode
                true
            }
        }
    }

}
