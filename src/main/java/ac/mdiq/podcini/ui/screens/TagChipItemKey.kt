/*
 * Maps a lazy list index to its tag chip's key; an out-of-range index throws.
 */
package ac.mdiq.podcini.ui.screens

/** Item keys for the tag chip rows: maps a list index to the key of its element. */
internal class TagChipItemKey(val key: (TagChip) -> Any, val list: List<TagChip>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(list[index])
}
