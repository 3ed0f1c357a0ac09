/*
 * Captures every argument of a ModalBottomSheetDialog call so the runtime can rerun it through
 * invoke. The Animatable and content lambda are held as object references, so each rerun sees
 * their current state.
 */
package androidx.compose.material3

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

class ModalBottomSheetDialogInvoker(private val onDismissRequest: () -> Unit, private val scrimColor: Long,
                                    private val properties: ModalBottomSheetProperties, private val animation: Animatable<Float, AnimationVector1D>,
                                    private val content: ComposableLambdaImpl, private val changedFlags: Int) : Function2<Composer, Int, Unit> {
    /**
     * Unlike the divider invokers there are no default flags. The changedFlags still get their
     * lowest bit set before updateChangedFlags.
     */
    override fun invoke(composer: Composer, changed: Int) { ModalBottomSheetDialog(onDismissRequest, scrimColor, properties, animation, content, composer, updateChangedFlags(changedFlags or 1)) }
}
