/*
 * Content of a flow row that draws three text buttons, each enabled only while `$scaffoldState`
 * holds false. The first button needs no selection. The second needs a selection and a statusText
 * other than "stopping". The third needs only that statusText condition. The second and third
 * handlers run libraryFoldersScreenOperation through LibraryFoldersScreenLambda3 and
 * LibraryFoldersScreenLambda4 with id 0.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.ButtonKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import kotlinx.coroutines.CoroutineScope

internal class LibraryFoldersScreenLambda50 (private val hasSelection: Boolean, private val `$snackbarCoroutineScope`: CoroutineScope, private val `$scaffoldState`: MutableState<Boolean>, private val statusText: State<String?>, private val `$mainNetSurfaceState`: MutableState<*>) : Function3<FlowRowScope, Composer?, Int, Unit> {
    override fun invoke(p1: FlowRowScope, p2: Composer?, p3: Int) {
        if (p2!!.shouldExecute((p3 and 17) != 16, p3 and 1)) {
            // The first handler captures nothing, so it is created once and never rebuilt.
            var rememberedValue = p2.rememberedValue()
            val empty = Composer.Companion.Empty
            if (rememberedValue === empty) {
                rememberedValue = LibraryFoldersScreenLambda2()
                p2.updateRememberedValue(rememberedValue)
            }
            ButtonKt.TextButton(rememberedValue as () -> Unit,
                null,
                !(`$scaffoldState`.value) && !hasSelection,
                null, null, null,
                ComposableSingletonsLibraryFoldersScreenKt.lambda1949745722,
                p2,
                805306374,
                506)
            // Only a change of coroutine scope rebuilds the handler; the two MutableState objects
            // are captured as they are.
            val secondScopeChanged = p2.changedInstance(`$snackbarCoroutineScope`)
            var secondAction = p2.rememberedValue()
            if (secondScopeChanged || secondAction === empty) {
                secondAction = LibraryFoldersScreenLambda3(`$snackbarCoroutineScope`, `$scaffoldState`, `$mainNetSurfaceState`, 0)
                p2.updateRememberedValue(secondAction)
            }
            ButtonKt.TextButton(secondAction as () -> Unit,
                null,
                !(`$scaffoldState`.value) && hasSelection && ((statusText.value != "stopping")),
                null, null, null,
                ComposableSingletonsLibraryFoldersScreenKt._lambda_260132125,
                p2,
                805306368,
                506)
            val thirdScopeChanged = p2.changedInstance(`$snackbarCoroutineScope`)
            var thirdAction = p2.rememberedValue()
            if (thirdScopeChanged || thirdAction === empty) {
                thirdAction = LibraryFoldersScreenLambda4(`$snackbarCoroutineScope`, `$scaffoldState`, `$mainNetSurfaceState`, 0)
                p2.updateRememberedValue(thirdAction)
            }
            ButtonKt.TextButton(thirdAction as () -> Unit,
                null,
                !(`$scaffoldState`.value) && ((statusText.value != "stopping")),
                null,
                null,
                null,
                ComposableSingletonsLibraryFoldersScreenKt._lambda_301087486,
                p2,
                805306368,
                506)
        } else p2.skipToGroupEnd()
    }
}
