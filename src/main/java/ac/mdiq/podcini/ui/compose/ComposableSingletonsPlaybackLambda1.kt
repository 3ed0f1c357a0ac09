/*
 * Renders one localized text label inside a Row slot: classId 0 shows the disable-sleep-timer text
 * and any other value shows the cancel text. Each call first asks the composer whether to run, and
 * when it declines, the group is skipped instead of drawn.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

/** Row content lambdas; [classId] selects which label is rendered. */
internal class ComposableSingletonsPlaybackLambda1(private val classId : Byte) : Function3<RowScope, Composer?, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer?, intValue: Int) {
        when(classId) {
            0.toByte() -> {
                // The composer must be non-null, since the !! throws otherwise. For example,
                // intValue 16 passes 0 and false (16 and 17 is 16), while 17 passes 1 and true.
                if (!composer!!.shouldExecute(
                        (intValue and 17) != 16,
                        (intValue and 1)
                    )) {
                    composer.skipToGroupEnd()
                    return
                }
                Text(stringResource(R.string.disable_sleeptimer_label))
            }

            else -> {
                if (!composer!!.shouldExecute(
                        (intValue and 17) != 16,
                        (intValue and 1)
                    )
                ) {
                    composer.skipToGroupEnd()
                } else Text(stringResource(R.string.cancel_label))
            }
        }
    }
}
