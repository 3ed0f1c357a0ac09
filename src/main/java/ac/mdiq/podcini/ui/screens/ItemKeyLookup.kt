package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCreator

private class ItemKeyLookup(
    private val key: (LibraryCreator) -> Any,
    private val items: List<LibraryCreator>,
) : (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}
