/*
 * Key function for the lazy list rows of playlist items.
 */
package ac.mdiq.podcini.ui.screens

// Uses each id itself as its list key
internal class PlaylistKeyMapper : Function1<Long, Long> {
    override fun invoke(id: Long): Long {
        return id
    }
}
