/*
 * Bundles two composable bodies in one two-argument function, with classId fixed by the
 * constructor used. The first re-runs FilterSingleChoice with a captured option list, selection
 * and callback. The second emits a Box-style layout node whose modifier reports its global
 * position through a remembered callback built from a Boolean state, then composes the captured
 * content inside that node. Both take the Composer as the first argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.actions.ActionButtonLambda23

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode

/**
 * The captured values change type with classId, so each branch casts them back.
 */
class FilterEditorLambda22 private constructor(val first: Any, val second: Any, val third: Function<*>, val classId: Byte) : Function2<Any?, Any?, Any?> {
    constructor(list: List<String>, s: String, function1: Function1<Set<String>, Unit>, i: Int) : this(list, s, function1, 0.toByte())
    constructor(modifier: Modifier, state: MutableState<Boolean>, impl: ComposableLambdaImpl) : this(modifier, state, impl, 1.toByte())

    override fun invoke(o: Any?, o1: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                val list = this.first as List<String>
                val s = this.second as String
                val function1 = this.third as Function1<Set<String>, Unit>
                val composer = o as Composer
                // The second argument is not read in this branch, and the changed flags come from
                // updateChangedFlags(1).
                FilterSingleChoice(list, s, function1, composer, updateChangedFlags(1))
                return Unit
            }
            else -> {
                val modifier2 = this.first as Modifier
                val state2 = this.second as MutableState<Boolean>
                val impl2 = this.third as ComposableLambdaImpl
                val composer = o as Composer
                val intValue1 = o1 as Int
                // The low bits of o1 carry the changed flags; a value of 2 in the two lowest bits
                // means nothing changed, so when the composer allows skipping, the whole body
                // jumps to the group end.
                if (composer.shouldExecute((intValue1 and 3) != 2, intValue1 and 1)) {
                    var o4 = composer.rememberedValue()
                    // The callback is created once and then reused on recomposition, so
                    // onGloballyPositioned gets the same callback instance each time.
                    if (o4 === Composer.Companion.Empty) {
                        o4 = ActionButtonLambda23(state2, 1)
                        composer.updateRememberedValue(o4)
                    }
                    val modifier12 = modifier2.onGloballyPositioned(o4 as (LayoutCoordinates) -> Unit)
                    val color = Alignment.Companion.TopStart
                    // TopStart alignment with minimum constraints passed on to the child, which is
                    // how a Box measures.
                    val policy: MeasurePolicy = maybeCachedBoxMeasurePolicy(color, true)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap: PersistentCompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier2_ = composer.materializeModifier(modifier12)
                    val function0: Function0<ComposeUiNode> = LayoutNode.Constructor
                    // Emitting a node needs an applier; a new LayoutNode is created while
                    // inserting, and otherwise the existing one is reused.
                    if (composer.applier == null) invalidApplier()
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(function0)
                    else composer.useNode()
                    Updater<ComposeUiNode>(composer).set(policy, ComposeUiNode.Companion.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(currentCompositionLocalMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(hashCode, ComposeUiNode.Companion.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer).set(modifier2_, ComposeUiNode.Companion.SetModifier)
                    // The content is composed between the node start and endNode, so its layouts
                    // become children of this node.
                    impl2.invoke(composer, 0)
                    composer.endNode()
                } else composer.skipToGroupEnd()
                return Unit
            }
        }
    }
}
