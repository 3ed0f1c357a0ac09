/*
 * Captures every argument of one NumberEditor call, including its change and defaults masks, and
 * on invoke calls NumberEditor again with them and the composer it is given.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.text.CharsKt

// Re-invokes NumberEditor with the captured arguments and flags.
class ComposablesKtExternalSyntheticLambda35(
  val initialValue: Int,
  val label: String,
  val nonZero: Boolean,
  val instant: Boolean,
  val modifier: Modifier,
  val onValueChanged: (String) -> Unit,
  val changed: Int,
  defaults: Int
) : Function2<Composer?, Int, Unit> {
  /**
   * Stored as a Byte and widened with toInt, so only masks within -128..127 come back unchanged.
   */
  val defaults: Byte = defaults.toByte()

  override fun invoke(composer: Composer?, flags: Int) {
    // Bit 0 of the stored changed mask is set on every rerun before updateChangedFlags is applied.
    val updateChangedFlags = CharsKt.updateChangedFlags(this.changed or 1)
    ComposablesKt.NumberEditor(this.initialValue, this.label, this.nonZero, this.instant, this.modifier, this.onValueChanged, composer, updateChangedFlags, this.defaults.toInt())
  }
}
