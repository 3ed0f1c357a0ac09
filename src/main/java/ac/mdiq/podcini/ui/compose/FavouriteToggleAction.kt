/*
 * Click callback that calls toggleMusicFavourite for the episode, then onDone, in that order.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode

class FavouriteToggleAction(
    private val episode: Episode,
    private val onDone: () -> Unit
) : () -> Unit {
    override fun invoke() {
        toggleMusicFavourite(episode)
        onDone()
    }
}
