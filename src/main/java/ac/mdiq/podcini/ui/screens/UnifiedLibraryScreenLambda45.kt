/*
 * Lays out an edit form as a column with a title field, a URL field and a kind picker, each bound
 * to its own MutableState. The current value is read from its state during composition, so a
 * change to the state recomposes the form. Each change callback is stored in a remembered slot on
 * first composition and reused afterwards. The three remember calls share one slot sequence, so
 * their order must stay the same on every pass.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.compose.KindPicker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * Each state supplies the displayed value of its field and is captured by that field's change
 * callback.
 */
internal class UnifiedLibraryScreenLambda45(private val `$titleState`: MutableState<String>,
                                            private val `$urlState`: MutableState<String>,
                                            private val `$kindState`: MutableState<String?>) : Function2<Composer, Int, Unit> {
    override fun invoke(`$composer`: Composer, `$changed`: Int) {
        // When the composer reports nothing to do, skipToGroupEnd keeps the previously emitted
        // column and its fields.
        if (`$composer`.shouldExecute(`$changed` and 3 != 2, `$changed` and 1)) {
            // Column of the form fields, 12dp apart
            val measurePolicy = columnMeasurePolicy(Arrangement.spacedBy(12.dp), Alignment.Start, `$composer`, 6)
            // The column node is created on first composition or reused, and its measure policy,
            // locals, key hash and modifier are applied before any child is emitted.
            val compositeKeyHash = `$composer`.compositeKeyHashCode.hashCode()
            val localMap = `$composer`.currentCompositionLocalMap
            val modifier = `$composer`.materializeModifier(Modifier)
            if (`$composer`.applier !is Applier<*>) invalidApplier()
            `$composer`.startReusableNode()
            if (`$composer`.inserting) {
                `$composer`.createNode(ComposeUiNode.Constructor)
            } else {
                `$composer`.useNode()
            }
            Updater<ComposeUiNode>(`$composer`).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(`$composer`).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(`$composer`).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(`$composer`).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Updater<ComposeUiNode>(`$composer`).set(modifier, ComposeUiNode.SetModifier)
            // Reading the title value here makes a change to the title state recompose this
            // column.
            val title = `$titleState`.value
            var onTitleChange = `$composer`.rememberedValue()
            val empty = Composer.Empty
            // This callback is keyed on nothing but the empty marker, so it is built once and kept
            // for the life of its slot.
            if (onTitleChange === empty) {
                onTitleChange = UnifiedLibraryScreenLambda56(`$titleState`)
                `$composer`.updateRememberedValue(onTitleChange)
            }
            OutlinedTextField(title, onTitleChange as Function1<String, Unit>, null, false, null, `ComposableSingletons$UnifiedLibraryScreenKt`.`lambda$1948393804`, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, `$composer`, 1572912, 0, 8388540)
            val url = `$urlState`.value
            var onUrlChange = `$composer`.rememberedValue()
            if (onUrlChange === empty) {
                onUrlChange = UnifiedLibraryScreenLambda57(`$urlState`)
                `$composer`.updateRememberedValue(onUrlChange)
            }
            // The URL field is set up like the title field but uses a different singleton content
            // lambda.
            OutlinedTextField(url, onUrlChange as Function1<String, Unit>, null, false, null, `ComposableSingletons$UnifiedLibraryScreenKt`.`_lambda$_289761149`, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, `$composer`, 1572912, 0, 8388540)
            val kind = `$kindState`.value
            var onKindChange = `$composer`.rememberedValue()
            if (onKindChange === empty) {
                onKindChange = UnifiedLibraryScreenLambda58(`$kindState`)
                `$composer`.updateRememberedValue(onKindChange)
            }
            // The kind value may be null, and the picker's callback type accepts null as well.
            KindPicker(kind, false, onKindChange as Function1<String?, Unit>, `$composer`, 432, 0)
            // This closes the column node; all three children must be emitted before it.
            `$composer`.endNode()
        } else {
            `$composer`.skipToGroupEnd()
        }
    }
}
