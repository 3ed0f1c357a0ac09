/*
 * Supplies composable content for a button row and receives the scope, the Composer and the change
 * flags as untyped arguments. The captured list, set and callback flow into four click-handler
 * objects. Each object is stored in the Composer's next remembered slot, so call order fixes which
 * slot holds which handler, and that order must stay the same on every pass. The second handler
 * gives the callback an empty set through FilterEditorKtExternalSyntheticLambda3.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer

class FilterEditorKtExternalSyntheticLambda30(list: List<*>, set: Set<*>, function: Function1<*, *>) : Function3<Any?, Any?, Any?, Any?> {
    val function: Function1<*, *> = function
    val list: List<*> = list
    val set: Set<*> = set

    // Row of four text buttons; their click handlers are remembered and recreated only when list, set or callback change.
    // The last two buttons are enabled only while the selection is not empty.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changedFlags = changedArg as Int
        // Example: with changedFlags 16, masking with 0x11 gives 16, so the Boolean argument is
        // false. The composer then decides between running the body and skipping it.
        if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
            val function = function
            val functionChanged = composer.changed(function)
            val list = list
            val listOrFunctionChanged = functionChanged or composer.changedInstance(list)
            var listOnClick = composer.rememberedValue()
            val empty = Composer.Empty
            // Composer.Empty marks a slot that was never filled, so the first composition always
            // builds the handler even when no change is reported.
            if (listOrFunctionChanged || listOnClick === empty) {
                listOnClick = FilterEditorKtExternalSyntheticLambda2(function, list, 0.toByte())
                composer.updateRememberedValue(listOnClick)
            }
            TextButton(
                onClick = listOnClick as () -> Unit,
                content = `ComposableSingletons$FilterEditorKt`.`_lambda$_1530601184`
            )
            // The clear handler depends only on the callback, so a new list or set keeps the
            // remembered object in place.
            val functionChanged1 = composer.changed(function)
            var clearOnClick = composer.rememberedValue()
            if (functionChanged1 || clearOnClick === empty) {
                clearOnClick = FilterEditorKtExternalSyntheticLambda3(function, 0.toByte())
                composer.updateRememberedValue(clearOnClick)
            }
            TextButton(
                onClick = clearOnClick as () -> Unit,
                content = `ComposableSingletons$FilterEditorKt`.`lambda$963288009`
            )
            val set = set
            val collection: Collection<*> = set
            val hasSelection = !collection.isEmpty()
            // Using or instead of || makes all three checks run on every pass, which keeps the
            // composer's slot reads in the same order.
            val inputsChanged = composer.changedInstance(list) or composer.changedInstance(set) or composer.changed(function)
            var selectionOnClick = composer.rememberedValue()
            if (inputsChanged || selectionOnClick === empty) {
                selectionOnClick = FilterEditorKtExternalSyntheticLambda4(list, set, function)
                composer.updateRememberedValue(selectionOnClick)
            }
            TextButton(
                onClick = selectionOnClick as () -> Unit,
                enabled = hasSelection,
                content = `ComposableSingletons$FilterEditorKt`.`_lambda$_1220987928`
            )
            // Emptiness is read on each run of the body rather than remembered. It therefore
            // reflects the set's current contents even when the remembered handler object is
            // reused.
            val hasSelection1 = !collection.isEmpty()
            val inputsChanged1 = composer.changedInstance(list) or composer.changedInstance(set) or composer.changed(function)
            var otherSelectionOnClick = composer.rememberedValue()
            if (inputsChanged1 || otherSelectionOnClick === empty) {
                otherSelectionOnClick = FilterEditorKtExternalSyntheticLambda5(list, set, function)
                composer.updateRememberedValue(otherSelectionOnClick)
            }
            TextButton(
                onClick = otherSelectionOnClick as () -> Unit,
                enabled = hasSelection1,
                content = `ComposableSingletons$FilterEditorKt`.`lambda$889703431`
            )
        } else {
            // Skipping leaves the buttons emitted earlier and their remembered handlers untouched.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
