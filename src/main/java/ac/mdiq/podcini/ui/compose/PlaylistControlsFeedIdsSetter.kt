/*
 * Stores a fresh copy of the given feed id list into the state.
 */
package ac.mdiq.podcini.ui.compose

class PlaylistControlsFeedIdsSetter(private val state: androidx.compose.runtime.MutableState<List<Long>>) :
    Function1<List<Long>, Unit> {
    override fun invoke(feedIds: List<Long>) {
        state.value = feedIds.toList()
    }
}
