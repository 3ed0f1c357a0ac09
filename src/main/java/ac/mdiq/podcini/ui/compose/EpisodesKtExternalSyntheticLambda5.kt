/*
 * Produces a value chosen by classId from the one stored target: int state, a pixel width, or an
 * interpolated size.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.specs.EpisodeSortOrder
import androidx.compose.material3.internal.`TextFieldImplKt$sam$androidx_compose_material3_internal_FloatProducer$0`
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.util.lerp

/**
 * Shared producer: kind 0 creates int state from a sort order code, kind 1 converts 125 dp to pixels,
 * any other kind interpolates a size between 24 dp and 16 dp.
 */
class EpisodesKtExternalSyntheticLambda5(val target: Any?, val classId: Byte) : Function0<Any?> {

    override fun invoke(): Any? {
        // Kinds other than 0 and 1 compute lerp(24, 16, f) = 24 - 8f dp from the producer's
        // fraction f, so f = 0.5 gives 20 dp.
        return when (classId.toInt()) {
            // Starts the state at the sort order's numeric code.
            0 -> ParcelableSnapshotMutableIntState((target as EpisodeSortOrder).code.toInt())
            // Scales 125 dp by the density, so at density 2.0 this returns 250 px as a Float.
            1 -> (target as Density).toPx(Dp(125.0f))
            else -> Dp(
                lerp(
                    24.0f, 16.0f,
                    (target as `TextFieldImplKt$sam$androidx_compose_material3_internal_FloatProducer$0`).invoke()
                )
            )
        }
    }
}
