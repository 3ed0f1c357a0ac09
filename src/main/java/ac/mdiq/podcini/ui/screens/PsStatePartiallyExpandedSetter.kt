/*
 * Zero-argument callable whose each invocation assigns PSState.PartiallyExpanded to psState.
 */
package ac.mdiq.podcini.ui.screens

class PsStatePartiallyExpandedSetter : () -> Unit {
    override fun invoke() {
        psState = PSState.PartiallyExpanded
    }
}
