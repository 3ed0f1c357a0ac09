/*
 * Provides a composable body whose case is fixed by the constructor used. The
 * MutableState<Boolean> constructor selects case 0, a cancel Action whose LyricsPanelLambda28
 * handler is remembered once over editingState. The ComposableLambdaImpl constructor selects case
 * 1, which hands that content to DragHandleWithTooltip. Only case 0 checks shouldExecute and can
 * skip to the group end; case 1 always calls through.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.material3.DragHandleWithTooltip
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.internal.ComposableLambdaImpl
import studio.beldavan.podcini.R

// caseId selects which of the merged lambda bodies runs
internal class LyricsPanelLambda75 private constructor(private val caseId: Byte, private val captured: Any) : Function2<Composer, Int, Unit> {
        constructor(editingState: MutableState<Boolean>) : this(0, editingState)

        constructor(content: ComposableLambdaImpl, flags: Int) : this(1, content)

        override fun invoke(composer: Composer, changed: Int) {
            when (caseId.toInt()) {
                0 -> {
                    val editingState = captured as MutableState<Boolean>
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        var value = composer.rememberedValue()
                        // Built only on first composition, so later recompositions pass the Action
                        // the same handler instance.
                        if (value === Composer.Empty) {
                            value = LyricsPanelLambda28(editingState, 0.toByte())
                            composer.updateRememberedValue(value)
                        }
                        Action(R.string.cancel_label, false, value as Function0<Unit>, composer, 384, 2)
                    } else {
                        composer.skipToGroupEnd()
                    }
                }
                else -> {
                    DragHandleWithTooltip(captured as ComposableLambdaImpl, composer, updateChangedFlags(55))
                }
            }
        }
    }
