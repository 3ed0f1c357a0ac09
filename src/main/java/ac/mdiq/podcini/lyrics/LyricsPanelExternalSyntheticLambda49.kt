/*
 * Renders an Action with a label resource, enabled flag and click handler fixed at construction.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.Composable

class LyricsPanelExternalSyntheticLambda49(
    private val resId: Int,
    private val enabled: Boolean,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        Action(resId, enabled, onClick)
    }
}
