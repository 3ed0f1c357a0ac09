/*
 * Maps a creator to a key by passing only its name to libraryKey, so no other creator field
 * affects the key.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCreator
import ac.mdiq.podcini.storage.model.libraryKey
import kotlin.jvm.functions.Function1

internal class UnifiedLibraryCreatorKey : Function1<LibraryCreator, Any> {
    override fun invoke(creator: LibraryCreator): Any {
        return libraryKey(creator.name)
    }
}
