/*
 * Bundles a list and a key selector into a single callable object.
 */
package ac.mdiq.podcini.ui.compose

// Maps a list index to the key of the item at that index.
class PlaylistPickerItemKey(
    val key: (item: Any?) -> Any,
    val items: List<*>
) : (Int) -> Any {
    /**
     * An out-of-range index throws from the list lookup before key runs.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
