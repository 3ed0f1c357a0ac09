/*
 * Turns a list index into the key of the item stored there.
 */
package ac.mdiq.podcini.ui.screens

class LibraryFoldersItemKey(private val key: (StorageTreeNode) -> Any?, private val items: List<StorageTreeNode>) : (Int) -> Any? {
        override fun invoke(index: Int): Any? = items[index].let { key(it) }
    }
