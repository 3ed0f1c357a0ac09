/*
 * Composable content that emits four dropdown menu items, each with a click handler remembered
 * across recompositions. Every handler is keyed on f$0 together with one other capture (f$1, then
 * f$2, f$3, f$4), so a handler is rebuilt only when one of its two keys changes. The items read
 * the composer's remembered slots in a fixed order, so they must be emitted in this same sequence
 * on every pass.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.AndroidMenu_androidKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class ArchiveUiKtExternalSyntheticLambda39(val `f$0`: MutableState<Boolean>, val `f$1`: Lazy<*>, val `f$2`: MutableState<Boolean>, val `f$3`: MutableState<Boolean>, val `f$4`: MutableState<Boolean>) : Function3<Any?, Any?, Any?, Any> {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        val changedFlags = p2 as Int
        // The body runs unless the changed flags mark the inputs as unchanged and the composer
        // permits skipping.
        if (composer.shouldExecute((changedFlags and 17) != 16, changedFlags and 1)) {
            val empty = Composer.Empty
            val changed = composer.changed(this.`f$0`) or composer.changedInstance(this.`f$1`)
            var it = composer.rememberedValue()
            // rememberedValue returns Composer.Empty on first composition, so the handler is
            // created then and again only when a key changed; otherwise the stored instance is
            // reused and keeps the same identity.
            if (changed || it === empty) {
                it = ArchiveUiKtExternalSyntheticLambda64(this.`f$0`, this.`f$1`)
                composer.updateRememberedValue(it)
            }
            val onDismissRequest = it as Function0<Unit>
            AndroidMenu_androidKt.DropdownMenuItem(ComposableSingletonsArchiveUiKt.INSTANCE.getLambda_1416350505(), onDismissRequest, null, null, false, null, null, composer, 6, 508)

            val changed2 = composer.changed(this.`f$0`) or composer.changed(this.`f$2`)
            var it3 = composer.rememberedValue()
            if (changed2 || it3 === empty) {
                // With id 0 this handler sets f$0 to false and f$2 to true, so clicking the second
                // item turns the f$0 state off and the f$2 state on.
                it3 = ArchiveUiKtExternalSyntheticLambda65(this.`f$0`, this.`f$2`, 0.toByte())
                composer.updateRememberedValue(it3)
            }
            val onClick = it3 as Function0<Unit>
            AndroidMenu_androidKt.DropdownMenuItem(ComposableSingletonsArchiveUiKt.INSTANCE.getLambda_1701095022(), onClick, null, null, false, null, null, composer, 6, 508)

            val changed4 = composer.changed(this.`f$0`) or composer.changed(this.`f$3`)
            var it6 = composer.rememberedValue()
            if (changed4 || it6 === empty) {
                it6 = ArchiveUiKtExternalSyntheticLambda66(this.`f$0`, this.`f$3`, 0.toByte())
                composer.updateRememberedValue(it6)
            }
            val onClick2 = it6 as Function0<Unit>
            AndroidMenu_androidKt.DropdownMenuItem(ComposableSingletonsArchiveUiKt.INSTANCE.getLambda_1727350449(), onClick2, null, null, false, null, null, composer, 6, 508)

            val changed6 = composer.changed(this.`f$0`) or composer.changed(this.`f$4`)
            var it9 = composer.rememberedValue()
            if (changed6 || it9 === empty) {
                it9 = ArchiveUiKtExternalSyntheticLambda67(this.`f$0`, this.`f$4`)
                composer.updateRememberedValue(it9)
            }
            val onClick3 = it9 as Function0<Unit>
            // Unlike the first three items, this one passes a second composable from
            // ComposableSingletonsArchiveUiKt in the fourth slot, and its flag arguments differ to
            // match.
            AndroidMenu_androidKt.DropdownMenuItem(ComposableSingletonsArchiveUiKt.INSTANCE.getLambda_860828624(), onClick3, null, ComposableSingletonsArchiveUiKt.INSTANCE.getLambda_314831917(), false, null, null, composer, 3078, 500)
        } else {
            // Skipping leaves the items and handlers from the previous composition in place.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
