/*
 * Refreshes the button from each Episode it receives; an argument of any other type throws
 * ClassCastException.
 */
package ac.mdiq.podcini.ui.actions

import ac.mdiq.podcini.storage.model.Episode

class UpdateButtonFromEpisode(private val button: ActionButton) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val episode = p1 as Episode
        button.update(episode)
    }
}
