/*
 * Sets the shared psState to PSState.Expanded when invoked.
 */
package ac.mdiq.podcini.ui.screens

class ExpandPlayerSheetAction : () -> Unit {
    override fun invoke() {
        psState = PSState.Expanded
    }
}
