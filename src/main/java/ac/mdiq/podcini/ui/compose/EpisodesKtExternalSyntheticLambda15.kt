/*
 * Holds captured values for one of two composable bodies and runs the body chosen by classId when
 * invoked with a Composer and a changed-flags Int. Body 0 draws a fixed-height, padded, rounded
 * Card with a themed border, whose content is built from the captured list, content function and
 * action. Body 1 passes its captured function, lambda and padding to SegmentedButtonContent. first
 * and third are typed Any and cast back in invoke, so their contents must match the classId set by
 * the constructor.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.SegmentedButtonContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class EpisodesKtExternalSyntheticLambda15 : Function2<Any, Any, Any> {
    // Selects which of the merged lambda bodies runs in invoke
    val classId: Byte
    val first: Any
    val function: Function2<Composer, Int, Unit>
    val third: Any

    /**
     * Sets classId 0, so invoke casts first back to a List and third to a Function0.
     */
    constructor(list: List<*>, function: Function2<Composer, Int, Unit>, action: Function0<Unit>) {
        this.classId = 0
        this.first = list
        this.function = function
        this.third = action
    }

    /**
     * Sets classId 1, so first must be a ComposableLambdaImpl and third a PaddingValues for the
     * casts in invoke.
     */
    constructor(function: Function2<Composer, Int, Unit>, impl: ComposableLambdaImpl, values: PaddingValues, changed: Int) {
        this.classId = 1
        this.function = function
        this.first = impl
        this.third = values
    }

    override fun invoke(obj: Any, obj2: Any): Any {
        when (classId.toInt()) {
            0 -> {
                val composer = obj as Composer
                val changed = obj2 as Int
                // The Card is drawn unless the low two bits of changed equal 2, in which case the
                // composer may skip to the group end.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    Card(Modifier.height(350.dp).padding(16.dp), RoundedCornerShape(16.dp), null, null, BorderStroke(1.dp, getBorderColor(composer)), rememberComposableLambda(1786755485, true, EpisodesKtExternalSyntheticLambda39(this.first as List<*>, this.function, this.third as Function0<Unit>), composer), composer, 196614, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                SegmentedButtonContent(this.function, this.first as ComposableLambdaImpl, this.third as PaddingValues, obj as Composer, updateChangedFlags(1))
                return Unit
            }
        }
    }
}
