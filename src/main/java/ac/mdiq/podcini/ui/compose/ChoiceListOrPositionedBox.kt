/*
 * Provides one two-argument composable callback that does one of two jobs, chosen by a kind byte
 * that depends on which constructor was used. The list form stores two string lists and a string
 * callback, and runs LibraryChoiceList again with them. The box form stores a modifier, a state
 * and a composable lambda. It emits a layout node that writes its global position into that state,
 * then draws the lambda's content inside it. Both paths take the Composer as the first argument
 * and return Unit.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.StatePositionCallback
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.runtime.updateChangedFlags

/**
 * Kind 0 recomposes [LibraryChoiceList]; any other kind lays out a top-start box whose
 * position is reported to a state before drawing the given content.
 */
class ChoiceListOrPositionedBox private constructor(
    private val kind: Byte,
    private val first: Any?,
    private val second: Any?,
    private val function: Function<*>
) : Function2<Any?, Any?, Any?> {

    /**
     * The Int argument is not stored, and this form always selects kind 0.
     */
    constructor(i: Int, list: ArrayList<String>, list1: List<String>, function: Function1<String, Unit>) : this(0, list, list1, function)

    /**
     * This form selects kind 1, the positioned box.
     */
    constructor(modifier: Modifier, state: MutableState<*>, impl: ComposableLambdaImpl) : this(1, modifier, state, impl)

    @Suppress("UNCHECKED_CAST")
    public override fun invoke(p0: Any?, p1: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                // The changed flags passed here are always updateChangedFlags(1), whatever p1
                // holds.
                LibraryChoiceList(first as ArrayList<String>, second as List<String>, function as Function1<String, Unit>, p0 as Composer, updateChangedFlags(1))
            }
            else -> {
                val modifier = first as Modifier
                val state = second as MutableState<*>
                val impl = function as ComposableLambdaImpl
                val composer = p0 as Composer
                val dirty = p1 as Int
                // The dirty bits decide whether the body runs. For dirty 3, (3 and 3) != 2 is
                // true; for dirty 2 it is false, so the group may be skipped.
                if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                    // The position callback is built once for this slot and then reused, so
                    // recompositions give onGloballyPositioned the same StatePositionCallback
                    // bound to the same state.
                    var callback = composer.rememberedValue()
                    if (callback === Composer.Empty) {
                        callback = StatePositionCallback(state, 1)
                        composer.updateRememberedValue(callback)
                    }
                    val positionedModifier = modifier.onGloballyPositioned(callback as (LayoutCoordinates) -> Unit)
                    // Children are placed at the top-start corner.
                    val policy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, true)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier = composer.materializeModifier(positionedModifier)
                    // A node can only be emitted when the composer has an applier.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // On the first insertion a fresh LayoutNode is created; on later
                    // recompositions the existing node is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(LayoutNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, composition locals, key hash and modifier are all
                    // written to the node before the content lambda runs, so its children attach
                    // to this configured node.
                    Updater<ComposeUiNode>(composer).set(policy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
                    impl.invoke(composer, 0)
                    composer.endNode()
                } else {
                    // When nothing has changed, the whole group is skipped, including the content.
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
