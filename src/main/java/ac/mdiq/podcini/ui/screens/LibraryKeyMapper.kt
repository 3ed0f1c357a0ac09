/*
 * Produces a lazy-list key for an item, based on kind.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PodcastRow

private class LibraryKeyMapper(private val kind: Byte) : (Any?) -> Any {
    /**
     * With kind 0 the object must be a PodcastRow and its id is the key. Any other kind needs a
     * Byte, formatted as two lowercase hex digits, so 10 gives "0a".
     */
    override fun invoke(arg: Any?) = when (kind) {
        0.toByte() -> (arg as PodcastRow).id
        else -> "%02x".format(arg as Byte)
    }
}
