/*
 * Turns a chosen episode sort order into a destination carrying its code and passes it to
 * function.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.specs.EpisodeSortOrder

class EpisodeSortSelectAction(val destination: LibraryDestination, val function: (LibraryDestination) -> Unit) : Function1<Any?, Any> {
    override fun invoke(value: Any?): Any {
        (value as EpisodeSortOrder?)?.let {
            // copy keeps every other field of destination.
            function(destination.copy(sort = it.code))
        }
        return Unit
    }
}
