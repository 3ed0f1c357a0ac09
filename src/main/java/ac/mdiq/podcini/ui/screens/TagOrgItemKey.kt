/*
 * Maps a lazy list index to its tag org's key; an out-of-range index throws.
 */
package ac.mdiq.podcini.ui.screens

/** Item keys for the tag org rows: maps a list index to the key of its element. */
internal class TagOrgItemKey(val key: (TagOrg) -> Any, val list: List<TagOrg>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(list[index])
}
