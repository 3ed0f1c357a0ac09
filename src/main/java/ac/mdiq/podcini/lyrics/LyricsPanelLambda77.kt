/*
 * One-argument callback whose kind byte picks the action: store a string into a state, register
 * back handling for the episode screen inside a disposable effect, or run a wrapped Function0.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.ui.screens.handleBackSubScreens
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

class LyricsPanelLambda77(private val target: Any, private val kind: Byte) : kotlin.jvm.functions.Function1<Any?, Any?> {
 override fun invoke(p1: Any?): Any? = when (kind) {
  0.toByte() -> run {
   @Suppress("UNCHECKED_CAST")
   (this.target as MutableState<Any?>).value = p1 as String
  }
  1.toByte() -> run {
   @Suppress("UNCHECKED_CAST")
   val state: MutableState<Boolean> = this.target as MutableState<Boolean>
   val scope: DisposableEffectScope = p1 as DisposableEffectScope
   val backEnabledState: Boolean = state.value
   // The entry follows the flag each time the effect runs, and onDispose removes it when the
   // effect leaves the composition.
   if (backEnabledState) {
    handleBackSubScreens.add("EpisodeScreen")
   } else {
    handleBackSubScreens.remove("EpisodeScreen")
   }
   scope.onDispose { handleBackSubScreens.remove("EpisodeScreen") }
  }
  else -> run {
   @Suppress("UNCHECKED_CAST")
   (this.target as kotlin.jvm.functions.Function0<Any?>).invoke()
   Unit
  }
 }
}
