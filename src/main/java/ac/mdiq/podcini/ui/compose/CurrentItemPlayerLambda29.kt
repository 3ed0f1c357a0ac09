/*
 * Collapses the player controls by setting the shared expanded flag false.
 */
package ac.mdiq.podcini.ui.compose

class CurrentItemPlayerLambda29(private val state: PlayerControlsState) : Function0<kotlin.Unit> {
    override fun invoke() {
        state.updateExpanded(expanded=false)
    }
}
