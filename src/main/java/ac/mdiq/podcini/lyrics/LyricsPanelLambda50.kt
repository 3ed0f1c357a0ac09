/*
 * A two-argument composable body whose constructor decides the branch. The Function0 constructor
 * stores a callback and renders a cancel Action that uses it. The layout constructor forwards
 * composition straight to ModalBottomSheetDialogLayout.Content.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.material3.ModalBottomSheetDialogLayout
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import studio.beldavan.podcini.R

class LyricsPanelLambda50 : Function2<Any?, Any?, Any?> {
    @JvmField
    val captured: Any
    val classId: Byte

    constructor(function: Function0<*>) { classId = 0
        this.captured = function
    }

    /**
     * The Int argument is not stored; only the layout is captured.
     */
    constructor(layout: ModalBottomSheetDialogLayout, i: Int) { classId = 1
        this.captured = layout
    }


    override operator fun invoke(p1: Any?, p2: Any?): Any {
        when (classId.toInt()) {
            0 -> {
                val p = captured as () -> Unit
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    Action(R.string.cancel_label, false, p, composer, 0, 2)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                val layout = captured as ModalBottomSheetDialogLayout
                // updateChangedFlags(1) passes the force bit so the content always recomposes;
                // p2's flags are not read in this branch.
                layout.Content(updateChangedFlags(1), p1 as Composer)
                return Unit
            }
        }
    }
}
