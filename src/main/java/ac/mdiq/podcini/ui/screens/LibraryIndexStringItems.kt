/*
 * Returns the string at index in the ArrayList items; an index outside 0 until size throws.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.MusicArtworkWorkerLambda1

class LibraryIndexStringItems(lambda1: MusicArtworkWorkerLambda1, val items: ArrayList<String>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = items[index]
}
