package ac.mdiq.podcini.ui.compose

/**
 * Collapses the player controls through the shared state's expanded flag.
 */
class CurrentItemPlayerLambda30(private val state: PlayerControlsState) : Function0<kotlin.Unit> {
    override fun invoke() {
        state.updateExpanded(expanded=false)
    }
}
