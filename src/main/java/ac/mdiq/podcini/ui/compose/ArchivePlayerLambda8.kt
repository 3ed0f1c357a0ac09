/*
 * Provides two composable bodies, chosen by the public constructor used. Kind 0 composes
 * ArchivePlayerTools for the view model. Kind 1 emits a column layout node by hand, then fills it
 * with a confirmation message and a full-width text field bound to the captured string state.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.AVPlayerVM
import ac.mdiq.podcini.ui.screens.FeedsSettingsScreenLambda148
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

/**
 * Target is cast back in invoke according to kind, so each must stay paired as the public
 * constructors set them.
 */
class ArchivePlayerLambda8 private constructor(private val kind: Byte, private val target: Any) : Function2<Composer?, Int, Unit> {

    // Constructor for kind 0: vm
    @Suppress("UNUSED_PARAMETER")
    constructor(vm: AVPlayerVM, marker: Int) : this(0, vm)

    // Constructor for kind 1: state
    constructor(state: MutableState<String>) : this(1, state)

    override fun invoke(composer: Composer?, changed: Int) {
        when (kind) {
            0.toByte() -> {
                val vm = target as AVPlayerVM
                ArchivePlayerTools(vm, composer, updateChangedFlags(9))
            }
            else -> {
                val state = target as MutableState<String>
                // The body runs only when the composer allows it; (changed and 3) != 2 is false
                // when the low two bits equal 2, e.g. changed = 6.
                if (composer!!.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val compLocalMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(Modifier)
                    // Raises an error if no applier is attached, before any node is started.
                    if (composer.applier == null) invalidApplier()
                    composer.startReusableNode()
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused.
                    if (composer.inserting) {
                        composer.createNode(LayoutNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    // These setters must run after the node is created or reused and before
                    // children are emitted, so Text and TextField attach to a fully configured
                    // column.
                    Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(compLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // Message text
                    Text(
                        text = stringResource(R.string.edit_url_confirmation_msg)
                    )
                    // Text field
                    val value = state.value
                    // Composer.Empty marks the first composition at this slot, so the change
                    // lambda is built and stored once, then reused on later recompositions.
                    var onValueChange: Any? = composer.rememberedValue()
                    if (onValueChange === Composer.Empty) {
                        onValueChange = FeedsSettingsScreenLambda148(state)
                        composer.updateRememberedValue(onValueChange)
                    }
                    TextField(
                        value = value,
                        onValueChange = onValueChange as Function1<String, Unit>,
                        modifier = Modifier.fillMaxWidth()
                    )
                    // Closes the node opened by startReusableNode, which owns the children emitted
                    // above.
                    composer.endNode()
                } else {
                    // When nothing changed, the composer jumps past this group and keeps its
                    // earlier output.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
