package kotlin.reflect.jvm.internal

import ac.mdiq.podcini.ui.screens.QuickAccess
import androidx.compose.runtime.MutableState

class QuickAccessNameUpdater(private val quickAccess: QuickAccess, private val state: MutableState<String>) : Function0<Unit> {
    override fun invoke() {
        // Copies the name current at call time; each later change needs another invoke to reach
        // the state.
        state.value = quickAccess.name
    }
}
