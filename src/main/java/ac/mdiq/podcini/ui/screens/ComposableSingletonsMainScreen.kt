/*
 * Holds four composable lambdas as fields of a singleton object, so each lambda is created once
 * and shared by every caller. Two render a NavDisplay: one over backStack with myEntryProvider,
 * and one over Settings.backStack with mySettingsEntryProvider. Both decorate every entry with a
 * saveable state holder and a ViewModel store. The other two draw a PlayerDragHandle with
 * do-nothing drag callbacks and an empty ScreenWithSecondaryNav.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.viewmodel.navigation3.rememberViewModelStoreNavEntryDecorator
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator
import androidx.navigation3.ui.NavDisplay

object ComposableSingletonsMainScreen {
    /**
     * Receives the ColumnScope it is invoked in and forwards it unchanged to PlayerDragHandle; all
     * three drag callbacks ignore their input.
     */
    val lambda1 = composableLambdaInstance(
        622746377,
        false
    ) @Composable { columnScope: ColumnScope ->
        PlayerDragHandle(
            columnScope,
            onDragStart = { },
            onDrag = { _ -> },
            onDragEnd = { }
        )
    }

    val lambda2: ComposableLambda = composableLambdaInstance(
        -594466188,
        false
    ) @Composable {
        NavDisplay(
            backStack = backStack,
            entryDecorators = listOf(
                rememberSaveableStateHolderNavEntryDecorator(),
                rememberViewModelStoreNavEntryDecorator()
            ), // Add more decorators here to add more behaviour to each screen
            onBack = { },
            entryProvider = myEntryProvider
        )
    }

    val lambda3: ComposableLambda = composableLambdaInstance(
        -846466380,
        false
    ) @Composable {
        // Passes a null navigation icon and title, a do-nothing dismiss and a content lambda that
        // ignores its argument and emits nothing.
        ScreenWithSecondaryNav(
            navigationIcon = null,
            onDismiss = { },
            title = null
        ) { _ -> }
    }

    val lambda4: ComposableLambda = composableLambdaInstance(
        -1513757528,
        false
    ) @Composable {
        // Same decorator setup as lambda2, but driven by Settings.backStack and
        // mySettingsEntryProvider instead of the top-level pair.
        NavDisplay(
            backStack = Settings.backStack,
            entryDecorators = listOf(
                rememberSaveableStateHolderNavEntryDecorator(),
                rememberViewModelStoreNavEntryDecorator()
            ), // Add more decorators here to add more behaviour to each screen
            onBack = { },
            entryProvider = mySettingsEntryProvider
        )
    }
}
