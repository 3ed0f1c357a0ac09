/*
 * One callable serves two roles, picked by variant: 0 draws the OK text button of a message dialog
 * from a CommonMessageAttrib, and any other value appends the captured Timer to the timetable of
 * the AppAttribs passed as the second argument. Arguments are cast to match the variant, so
 * callers must pass the types that variant expects.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.AppAttribs
import ac.mdiq.podcini.storage.model.Timer
import androidx.compose.material3.ButtonKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt

// Shared lambda body; the variant picks which captured action runs.
class ComposablesKtExternalSyntheticLambda20(
  val captured: Any,
  val variant: Byte
) : Function2<Any?, Any?, Unit> {
  override fun invoke(first: Any?, second: Any?) {
    when (this.variant.toInt()) {
      0 -> {
        // OK button of the message dialog
        val attrib = this.captured as CommonMessageAttrib
        val composer = first as Composer
        val intValue = second as Int
        // The low two bits of the flags decide whether to draw; when shouldExecute returns false,
        // skipToGroupEnd keeps the earlier output of this group.
        if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
          val changed = composer.changed(attrib)
          var onClick = composer.rememberedValue()
          // The click handler is rebuilt only when attrib changed or nothing was remembered yet,
          // so TextButton gets the same instance across recompositions.
          if (changed || onClick === Composer.Companion.Empty) {
            onClick = ComposablesKtExternalSyntheticLambda53(attrib, 0.toByte())
            composer.updateRememberedValue(onClick)
          }
          @Suppress("UNCHECKED_CAST")
          ButtonKt.TextButton(onClick as () -> Unit, null, false, null, null, null,
            ComposableLambdaKt.rememberComposableLambda(-2098144564, true,
              ComposablesKtExternalSyntheticLambda54(), composer), composer, 805306368, 510)
        } else {
          composer.skipToGroupEnd()
        }
      }
      else -> {
        // In this branch the first argument is not read; only the AppAttribs in the second
        // argument changes.
        val timer = this.captured as Timer
        (second as AppAttribs).timetable.add(timer)
      }
    }
  }
}
