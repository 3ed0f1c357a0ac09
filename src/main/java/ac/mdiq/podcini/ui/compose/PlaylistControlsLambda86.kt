/*
 * Composable content that renders a LabelSwitch. It passes the change callback before the checked
 * flag, an order that differs from this constructor.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composable

class PlaylistControlsLambda86(
    private val label: Int,
    private val checked: Boolean,
    private val onChange: (Any?) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LabelSwitch(label, onChange, checked)
    }
}
