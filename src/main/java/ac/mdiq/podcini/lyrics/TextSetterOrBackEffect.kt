/*
 * Either stores text or acts as the body of a DisposableEffect. In the second case it keeps the
 * ArchiveReader entry in the shared handleBackSubScreens collection for as long as the effect is
 * active.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.ui.screens.handleBackSubScreens
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

/**
 * Stores a text value (kind 0) or, as a disposable effect, registers the archive reader
 * for back handling while [state] is set.
 */
class TextSetterOrBackEffect(private val state: MutableState<Any?>, private val kind: Byte) :
    Function1<Any, Any> {
    override fun invoke(input: Any): Any {
        when (kind.toInt()) {
            0 -> {
                state.value = input as String
                return Unit
            }
            else -> {
                val disposableEffectScope = input as DisposableEffectScope
                // The entry is added only if the flag is true when the effect starts. A later
                // change to the flag has no effect unless the effect restarts.
                if (state.value as Boolean) handleBackSubScreens.add("ArchiveReader")
                // Removal runs on dispose whether or not the entry was added.
                return disposableEffectScope.onDispose {
                    handleBackSubScreens.remove("ArchiveReader")
                }
            }
        }
    }
}
