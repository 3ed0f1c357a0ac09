/*
 * Maps a list index to its episode's key, for keyed list items.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode

private class ItemKeyFunction(
    private val key: (Episode) -> Long,
    private val items: List<Episode>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
