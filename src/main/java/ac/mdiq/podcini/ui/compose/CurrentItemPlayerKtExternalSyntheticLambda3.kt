/*
 * Marks the captured episode as dismissed by storing its id in the controls state, replacing any
 * earlier id.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode

class CurrentItemPlayerKtExternalSyntheticLambda3(val controlsState: PlayerControlsState,
 val episode: Episode) : Function0<Unit> {
    override fun invoke() {
        controlsState.dismissedEpisodeId = episode.id
    }
}
