/*
 * Callback wrapper that forwards each invoke to the wrapped function unchanged.
 */
package ac.mdiq.podcini.ui.screens

class FeedsSettingsScreenKtExternalSyntheticLambda108(
    private val function: () -> Unit
) : () -> Unit {
    override fun invoke() {
        function()
    }
}
