/*
 * Three behaviours share one callable, chosen by variant: 0 draws the confirm dialog's text button
 * for a CommonConfirmAttrib, 1 removes the captured string from an Episode's additionalLocations,
 * and any other value handles one pointer movement step. Each branch casts the captured value and
 * both arguments to its own types, so the caller must pass the types that match the variant.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.ui.screens.LogsScreenKtExternalSyntheticLambda46
import androidx.compose.material3.ButtonKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

// Shared lambda body; the variant picks which captured action runs.
class ComposablesKtExternalSyntheticLambda26(
  val captured: Any,
  val variant: Byte
) : Function2<Any?, Any?, Unit> {
  override fun invoke(first: Any?, second: Any?) {
    when (this.variant.toInt()) {
      0 -> {
        // Button of the confirm dialog
        val attrib = this.captured as CommonConfirmAttrib
        val composer = first as Composer
        val intValue = second as Int
        if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
          val changed = composer.changed(attrib)
          var onClick = composer.rememberedValue()
          // The remembered click handler is replaced only if attrib changed or the slot was still
          // empty; its action comes from LogsScreenKtExternalSyntheticLambda46 built with variant
          // 1.
          if (changed || onClick === Composer.Companion.Empty) {
            onClick = LogsScreenKtExternalSyntheticLambda46(attrib, 1.toByte())
            composer.updateRememberedValue(onClick)
          }
          @Suppress("UNCHECKED_CAST")
          ButtonKt.TextButton(onClick as () -> Unit, null, false, null, null, null,
            ComposableLambdaKt.rememberComposableLambda(-1524157416, true,
              ComposablesKtExternalSyntheticLambda45(attrib), composer), composer, 805306368, 510)
        } else {
          composer.skipToGroupEnd()
        }
      }
      1 -> {
        // Here the first argument is ignored and the Episode arrives as the second.
        val location = this.captured as String
        (second as Episode).additionalLocations.remove(location)
      }
      else -> {
        val ref = this.captured as Ref.LongRef
        val change = first as PointerInputChange
        val offset = second as Offset
        // Consuming the change keeps other pointer handlers from acting on it; the offset is then
        // stored as its packed Long in the LongRef, so the holder of that ref can read the latest
        // value.
        change.consume()
        ref.element = offset.packedValue
      }
    }
  }
}
