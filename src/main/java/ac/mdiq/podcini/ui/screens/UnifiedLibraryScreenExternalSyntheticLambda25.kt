/*
 * Renders a text button whose label is the shared ComposableSingletons lambda. Its click handler
 * is a remembered UnifiedLibraryScreenExternalSyntheticLambda50 built from the destination, dialog
 * mode, path and two further states.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class UnifiedLibraryScreenExternalSyntheticLambda25(
    @JvmField val destination: LibraryDestination,
    @JvmField val dialogMode: MutableState<String>,
    @JvmField val pathState: MutableState<*>,
    @JvmField val visibleState: MutableState<*>,
    @JvmField val path: List<String>
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changedFlags = changedArg as Int
        // When the changed flags allow skipping, the previous output is kept through
        // skipToGroupEnd.
        if (composer.shouldExecute(changedFlags and 3 != 2, changedFlags and 1)) {
            // The handler is rebuilt only when destination, dialogMode, path or pathState differ.
            // visibleState is not among these keys, so the handler is reused when only that state
            // object changes.
            val changed = composer.changedInstance(destination) or composer.changed(dialogMode) or
                composer.changedInstance(path) or composer.changed(pathState)
            var it = composer.rememberedValue()
            if (changed || it == Composer.Empty) {
                val value = UnifiedLibraryScreenExternalSyntheticLambda50(destination, dialogMode, visibleState, pathState, path)
                composer.updateRememberedValue(value)
                it = value
            }
            TextButton(
                it as () -> Unit, null, false, null, null, null,
                `ComposableSingletons$UnifiedLibraryScreenKt`.`lambda$1816766075`,
                composer, 805306368, 510
            )
        } else composer.skipToGroupEnd()
        return Unit
    }
}
