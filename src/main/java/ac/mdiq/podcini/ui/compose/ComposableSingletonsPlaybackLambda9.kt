/*
 * Supplies an icon slot body: classId 0 draws the filled edit icon described by the edit-preset
 * text, and any other classId emits nothing. Both branches consult the composer before doing
 * anything.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

/** Content lambdas; [classId] selects the edit-preset icon or an empty body. */
internal class ComposableSingletonsPlaybackLambda9(private val classId : Byte) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, intValue: Int) {
        when (classId) {
            0.toByte() -> {
                // The test here is the reverse of the other branch's: drawing happens when
                // shouldExecute is true, and otherwise the group is skipped, which keeps what it
                // showed before.
                if (composer!!.shouldExecute(
                        (intValue and 3) != 2,
                        (intValue and 1)
                    )) {
                    Icon(
                        Icons.Filled.Edit,
                        stringResource(R.string.ui_edit_preset),
                    )
                } else composer.skipToGroupEnd()
            }

            else -> {
                if (!composer!!.shouldExecute(
                        (intValue and 3) != 2,
                        (intValue and 1)
                    )
                ) composer.skipToGroupEnd()
            }
        }
    }
}
