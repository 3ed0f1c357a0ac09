/*
 * Renders a text label in a Row slot: classId 0 shows the new-playlist text and any other classId
 * shows the add-as-new text.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

/** Row content lambdas; [classId] selects which label is rendered. */
internal class ComposableSingletonsPlaylistControlsLambda0(private val classId : Byte) : Function3<RowScope, Composer?, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer?, intValue: Int) {
        when (classId) {
            0.toByte() -> {
                // The label is drawn only when shouldExecute agrees, and otherwise the group is
                // skipped. For example, intValue 1 passes true and 1 (1 and 17 is 1), so the
                // composer then decides whether the label is drawn.
                if (composer!!.shouldExecute((intValue and 17) != 16,
                        (intValue and 1)
                    )) {
                    Text(stringResource(R.string.playlist_new))
                } else composer.skipToGroupEnd()
            }
            else -> {
                if (!composer!!.shouldExecute(
                        (intValue and 17) != 16,
                        (intValue and 1)
                    )
                ) composer.skipToGroupEnd()
                else Text(stringResource(R.string.add_as_new))
            }
        }
    }
}
