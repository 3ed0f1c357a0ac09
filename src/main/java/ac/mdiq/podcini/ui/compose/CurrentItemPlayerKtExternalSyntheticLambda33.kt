/*
 * Repeats a SeekButton call with its captured direction, enabled flag and click callback, taking
 * the Composer from the first argument.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class CurrentItemPlayerKtExternalSyntheticLambda33(val forward: Boolean, val enabled: Boolean, val onClick: Function0<Unit>, changed: Int
) : Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        return SeekButton(forward, enabled, onClick, p1 as Composer, updateChangedFlags(7))
    }
}
