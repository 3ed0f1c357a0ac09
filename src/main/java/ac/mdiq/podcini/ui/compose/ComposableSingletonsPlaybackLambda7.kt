/*
 * Renders a label inside a Row slot, such as a button body: classId 0 shows the confirm text and
 * every other classId shows the OK text.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

/** Row content lambdas; [classId] selects which label is rendered. */
internal class ComposableSingletonsPlaybackLambda7(private val classId : Byte) : Function3<RowScope, Composer?, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer?, intValue: Int) {
        when(classId) {
            // Only bits 0 and 4 of intValue matter here. The first argument is false only when
            // bit 4 is set and bit 0 is clear, as with 16 or 48 (48 and 17 is 16).
            0.toByte() ->
                if (!composer!!.shouldExecute(
                        (intValue and 17) != 16,
                        (intValue and 1)
                    )
                ) {
                    composer.skipToGroupEnd()
                } else Text(stringResource(R.string.confirm_label))

            else -> {
                if (!composer!!.shouldExecute(
                        (intValue and 17) != 16,
                        (intValue and 1)
                    )
                ) composer.skipToGroupEnd()
                else Text(stringResource(R.string.OK))
            }
        }
    }
}
