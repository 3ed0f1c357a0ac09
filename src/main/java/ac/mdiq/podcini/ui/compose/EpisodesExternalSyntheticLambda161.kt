/*
 * Supplies an action that does nothing when invoked.
 */
package ac.mdiq.podcini.ui.compose

class EpisodesExternalSyntheticLambda161 : () -> Unit {
    override fun invoke() {}
}
