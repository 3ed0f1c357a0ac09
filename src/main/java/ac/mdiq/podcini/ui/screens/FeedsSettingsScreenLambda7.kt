/*
 * Two-argument function that either renders FeedSettingsContent with a captured onBack callback
 * and a Composer, or merges vertical ruler values during placement. The constructor used fixes
 * classId: the (flags, onBack) form gives 0, and the rulers form gives 1.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.VerticalRuler
import androidx.compose.ui.layout.mergeRulerValues

class FeedsSettingsScreenLambda7 : Function2<Any?, Any?, Any?> {
    val classId: Byte
    val captured: Any

    constructor(flags: Int, onBack: Function0<Unit>) {
        this.classId = 0
        this.captured = onBack
    }

    constructor(rulers: Array<VerticalRuler>) {
        this.classId = 1
        this.captured = rulers
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = when (classId) {
        0.toByte() -> {
            val onBack = captured as Function0<Unit>
            // On this path p2 is ignored, and the Composer comes from p1.
            val composer = p1 as Composer
            FeedSettingsContent(onBack, composer, updateChangedFlags(7))
            Unit
        }
        else -> {
            // p1 must be a PlacementScope and p2 a Float; both go with the rulers to
            // mergeRulerValues, with false as its first argument, and its result is returned.
            val rulers = captured as Array<VerticalRuler>
            (p1 as Placeable.PlacementScope).mergeRulerValues(false, rulers, p2 as Float)
        }
    }
}
