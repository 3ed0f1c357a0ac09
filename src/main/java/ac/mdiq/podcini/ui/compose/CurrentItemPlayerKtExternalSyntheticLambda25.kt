/*
 * Repeats a TransportIndicator call with its captured playing, buffering and enabled flags and
 * modifier whenever it is invoked with a Composer.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class CurrentItemPlayerKtExternalSyntheticLambda25(
    val playing: Boolean,
    val buffering: Boolean,
    val enabled: Boolean,
    val modifier: Modifier,
    changed: Int
) : Function2<Any?, Any?, Any> {
    /**
     * The first argument must be a Composer, and the second is ignored.
     */
    override fun invoke(p1: Any?, p2: Any?): Any =
        TransportIndicator(
            playing,
            buffering,
            enabled,
            modifier,
            (p1 as Composer),
            updateChangedFlags(3073)
        )
}
