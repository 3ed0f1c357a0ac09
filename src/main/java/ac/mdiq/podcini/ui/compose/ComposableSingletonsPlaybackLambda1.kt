/*
 * Renders one localized text label inside a Row slot: classId 0 shows the disable-sleep-timer text
 * and any other value shows the cancel text.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

/** Row content lambdas; [classId] selects which label is rendered. */
internal class ComposableSingletonsPlaybackLambda1(private val classId : Byte) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        when(classId) {
            0.toByte() -> {
                Text(stringResource(R.string.disable_sleeptimer_label))
            }

            else -> {
                Text(stringResource(R.string.cancel_label))
            }
        }
    }
}
