/*
 * A two-argument composable body that takes a Composer and change flags, and whose behaviour is
 * fixed by the constructor that built it. The four-argument constructor sets classId to 0, and
 * invoking then forwards the two captured strings and the content lambda to FilterExpansion. The
 * three-argument constructor sets classId to 1, and invoking then emits a Column holding one
 * SettingsChoice row per pair. In that mode the row whose key equals the captured string is marked
 * selected, and each row gets a remembered click handler built from the state and its key.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.prefscreens.AppLanguageSettingKtExternalSyntheticLambda6
import ac.mdiq.podcini.ui.screens.prefscreens.SettingsChoice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode

class FilterEditorKtExternalSyntheticLambda17 : Function2<Any?, Any?, Any?> {
    /**
     * The fields serve both modes with different meanings. In mode 1, list holds the pair list and
     * state holds the MutableState. In mode 0, list holds the second string and state holds the
     * content lambda.
     */
    private val classId: Byte
    private val str: String
    private val list: Any
    private val state: Any

    constructor(state: MutableState<String>, s: String, list: List<Pair<String, String>>) {
        classId = 1
        this.list = list
        this.str = s
        this.state = state
    }

    constructor(s: String, str: String, content: ComposableLambdaImpl, i: Int) {
        classId = 0
        this.str = s
        this.list = str
        this.state = content
    }

    override fun invoke(p0: Any?, p1: Any?): Any? {
        when (this.classId.toInt()) {
            0 -> {
                val str = this.list as String
                val content = this.state as ComposableLambdaImpl
                // In this mode p1 is not read, and FilterExpansion gets flags from
                // updateChangedFlags(385) rather than the caller's flags.
                val composer = p0 as Composer
                FilterExpansion(
                    this.str,
                    str,
                    content,
                    composer,
                    updateChangedFlags(385)
                )
                return Unit
            }
            else -> {
                val list = this.list as List<Pair<String, String>>
                val state = this.state as MutableState<String>
                val composer = p0 as Composer
                val changed = p1 as Int
                // Bit 0 of changed, together with whether the low two bits equal 2, tells the
                // composer whether this body must run. For example, changed = 2 gives
                // shouldExecute(false, 0). When the body is skipped, skipToGroupEnd keeps the
                // previous output.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Emits a selectable-group Column node holding one choice per pair
                    val modifier = Modifier.selectableGroup()
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(modifier)
                    // A missing applier is reported through invalidApplier before any node is
                    // started.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    // On first composition a new ComposeUiNode is created, and on recomposition
                    // the existing node is reused. In both cases the updater below then sets the
                    // measure policy, the composition locals, the key hash and the modifier on
                    // that node.
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<ComposeUiNode>(composer)
                    updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updater.set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    updater.reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updater.set(materialized, ComposeUiNode.SetModifier)
                    composer.startReplaceGroup(-2396606)
                    for (pair in list) {
                        val pair1 = pair.first
                        val pair2 = pair.second
                        // The captured str is the selected key, so every pair whose first element
                        // matches it is shown as selected.
                        val equals = (str == pair1)
                        // The click handler is remembered per row and rebuilt only when the state
                        // object or this row's key changes. Recompositions with the same inputs
                        // therefore keep the same handler instance.
                        val keysChanged = composer.changed(state) or composer.changed(pair1)
                        var onClick = composer.rememberedValue()
                        if (keysChanged || onClick === Composer.Empty) {
                            onClick = AppLanguageSettingKtExternalSyntheticLambda6(state, pair1)
                            composer.updateRememberedValue(onClick)
                        }
                        // The label shown is pair.second, while pair.first is what the click
                        // handler captures alongside the state.
                        SettingsChoice(pair2, equals, onClick as () -> Unit, composer, 0)
                    }
                    // Groups close in reverse order of opening: the replace group first, then the
                    // node started above.
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
