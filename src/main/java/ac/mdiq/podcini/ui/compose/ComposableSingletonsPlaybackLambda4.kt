/*
 * Supplies content for a slot that takes only a composer and a flags value: classId 0 shows the
 * localized from label, and any other classId draws nothing, only skipping the group when the
 * composer declines to run.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

/** Content lambdas; [classId] selects the "from" label or an empty body. */
internal class ComposableSingletonsPlaybackLambda4(private val classId : Byte) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, intValue: Int) {
        when (classId) {
            0.toByte() -> {
                if (composer!!.shouldExecute(
                        (intValue and 3) != 2,
                        (intValue and 1)
                    )) {
                    Text(stringResource(R.string.ui_from))
                } else composer.skipToGroupEnd()
            }
            else -> {
                // Nothing is emitted even when execution is allowed, so this branch serves as an
                // empty body.
                if (!composer!!.shouldExecute(
                        (intValue and 3) != 2,
                        (intValue and 1)
                    )
                ) composer.skipToGroupEnd()
            }
        }
    }
}
