/*
 * Provides two slot bodies chosen by classId: 0 draws the settings vector icon with the
 * archive-settings text as its content description, and any other value draws a full-width
 * progress bar with no set progress value. Both bodies check with the composer first and skip the
 * group when told not to run.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import studio.beldavan.podcini.R

/** Content lambdas; [classId] selects the settings icon or an indeterminate progress bar. */
internal class ComposableSingletonsPlaybackLambda6(private val classId : Byte) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, intValue: Int) {
        when(classId) {
            0.toByte() -> {
                // The mask 3 keeps the two lowest bits, so intValue 2 makes the first argument
                // false, while 0, 1 or 3 make it true.
                if (!composer!!.shouldExecute(
                        (intValue and 3) != 2,
                        (intValue and 1)
                    )
                ) {
                    composer.skipToGroupEnd()
                } else Icon(
                    ImageVector.vectorResource(R.drawable.ic_settings),
                    stringResource(R.string.archive_settings),
                )
            }

            else -> {
                if (!composer!!.shouldExecute(
                        (intValue and 3) != 2,
                        (intValue and 1)
                    )
                ) {
                    composer.skipToGroupEnd()
                } else LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            }
        }
    }
}
