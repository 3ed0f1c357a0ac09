/*
 * Adapts a plain action so it can serve as a toggle's checked-change callback.
 */
package ac.mdiq.podcini.ui.compose

// Ignores the new checked value and just runs the action.
internal class ActionToggleCallback(
    private val onAction: () -> Unit,
)  : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        onAction()
    }
}
