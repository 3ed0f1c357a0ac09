/*
 * Content-type function for locations that returns null for every item, so all items share one
 * type.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryLocation

private object LocationItemNullType : (LibraryLocation) -> Nothing? {
    override fun invoke(item: LibraryLocation): Nothing? = null
}
