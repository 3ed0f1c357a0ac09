/*
 * Callback that calls ArchiveUiKt.ArchiveEmpty again with the captured values and a new Composer,
 * setting bit 1 of f$5 to force recomposition.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ArchiveUiKtExternalSyntheticLambda5(val `f$0`: Int, val `f$1`: Int, val `f$2`: Int?, val `f$3`: Int?, val `f$4`: Function0<Unit>, val `f$5`: Int, i3: Int) : Function2<Any?, Any?, Any> {
    /**
     * Only the low eight bits of i3 survive, so 200 would be passed on as -56.
     */
    val `f$6`: Byte = i3.toByte()

    override fun invoke(p0: Any?, p1: Any?): Any {
        ArchiveUiKt.ArchiveEmpty(this.`f$0`, this.`f$1`, this.`f$2`, this.`f$3`, this.`f$4`, p0 as Composer, updateChangedFlags(this.`f$5` or 1), this.`f$6`.toInt());
        return Unit;
    }
}
