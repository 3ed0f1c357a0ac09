/*
 * Renders a lazy list item made of a divider and a text button, whose click handler is built from
 * folderStates and cached in the composition; the button is disabled while isEditMode is true.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.DividerKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import okhttp3.internal.ws.`RealWebSocket$$ExternalSyntheticLambda2`

class LibraryFoldersScreenLambda29(val folderStates: MutableState<Map<String, Boolean>?>, val isEditMode: MutableState<Boolean>) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // When Compose reports no relevant change, the body is skipped and the earlier divider and
        // button stay as they were.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // The divider gets vertical padding of 12 dp and the default horizontal padding.
            DividerKt.HorizontalDivider_9IZ8Weo(PaddingKt.`padding_VpY3zN4$default`(Modifier, 0.0f, 12.0f, 1), 0.0f, 0L, composer, 6, 6)
            val shouldEnable = !isEditMode.value
            val stateChanged = composer.changed(folderStates)
            var onClick = composer.rememberedValue()
            // The handler is recreated only when folderStates changes or nothing is cached yet, so
            // edit-mode toggles do not rebuild it.
            if (stateChanged || onClick === Composer.Empty) {
                onClick = `RealWebSocket$$ExternalSyntheticLambda2`(folderStates, 1)
                composer.updateRememberedValue(onClick)
            }
            ButtonKt.TextButton(onClick as Function0<*>, null, shouldEnable, null, null, null,
                ComposableSingletonsLibraryFoldersScreen.headerButtonContent, composer, 805306368, 506)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
