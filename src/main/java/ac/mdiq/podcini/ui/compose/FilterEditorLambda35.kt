/*
 * Lays out four text buttons in a flow row, each with a remembered click handler built from the
 * option list, the current set and the update callback. The last two buttons are enabled only
 * while the set is non-empty. Handlers are cached in call order, so the buttons must stay in this
 * order.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer

class FilterEditorLambda35(private val list: MutableList<Pair<String, String>>,
        private val set: MutableSet<String>,
        private val function: (MutableSet<String>) -> Unit)
        : Function3<FlowRowScope, Any, Any, Unit> {

    override fun invoke(FlowRow: FlowRowScope, composer: Any, flags: Any) {
        val composer = composer as Composer
        val f = flags as Int
        // Skips the whole body when the flags show nothing changed and skipping is allowed.
        if (composer.shouldExecute(f and 17 != 16, f and 1)) {
            val changed0 = composer.changed(function) or composer.changedInstance(list)
            TextButton(onClick = composer.rememberedValue().let {
                if (changed0 || it == Composer.Empty) FilterEditorLambda0(list, function).also {
                    composer.updateRememberedValue(it)
                } else it
            } as () -> Unit, null, false, null, null, null, `ComposableSingletons$FilterEditorKt`.`_lambda$_1822537563`, composer, 805306368, 510)
            // This handler captures only the callback, so only a new callback rebuilds it.
            val changed1 = composer.changed(function)
            TextButton(onClick = composer.rememberedValue().let {
                if (changed1 || it == Composer.Empty) FilterEditorLambda1(function).also {
                    composer.updateRememberedValue(it)
                } else it
            } as () -> Unit, null, false, null, null, null, `ComposableSingletons$FilterEditorKt`.`lambda$1289177678`, composer, 805306368, 510)
            // An empty set disables this button and the next, leaving them no selection to act on.
            val enabled2 = set.isNotEmpty()
            // The list, set and callback are all captured, so a change to any one replaces the
            // cached handler.
            val changed2 = composer.changedInstance(list) or composer.changedInstance(set) or composer.changed(function)
            TextButton(onClick = composer.rememberedValue().let {
                if (changed2 || it == Composer.Empty) FilterEditorLambda2(list, set, function).also {
                    composer.updateRememberedValue(it)
                } else it
            } as () -> Unit, null, enabled2, null, null, null, `ComposableSingletons$FilterEditorKt`.`_lambda$_1294511251`, composer, 805306368, 506)
            val enabled3 = set.isNotEmpty()
            val changed3 = composer.changedInstance(list) or composer.changedInstance(set) or composer.changed(function)
            TextButton(onClick = composer.rememberedValue().let {
                if (changed3 || it == Composer.Empty) FilterEditorLambda3(list, function, set, 0).also {
                    composer.updateRememberedValue(it)
                } else it
            } as () -> Unit, null, enabled3, null, null, null, `ComposableSingletons$FilterEditorKt`.`lambda$416767116`, composer, 805306368, 506)
        } else composer.skipToGroupEnd()
    }
}
