/*
 * Holds the arguments of one ConfirmDialog call so the dialog can be run again with the same
 * values; invoke forwards all of them, together with the composer it is given and freshly computed
 * change flags.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlin.text.CharsKt

// Re-invokes ConfirmDialog with the captured arguments and flags.
class ComposablesKtExternalSyntheticLambda10(
  val titleRes: Int,
  val message: String,
  val showDialog: MutableState<Boolean>,
  val cancellable: Boolean,
  val confirmRes: Int,
  val onConfirm: () -> Unit,
  val changed: Int,
  defaults: Int
) : Function2<Composer?, Int, Unit> {
  /**
   * Narrowed to Byte here and widened back with toInt in invoke, so only masks within -128..127
   * come back as given.
   */
  val defaults: Byte = defaults.toByte()

  override fun invoke(composer: Composer?, flags: Int) {
    // Bit 0 of the stored changed mask is set before it goes through updateChangedFlags, so a
    // stored 6 becomes 7.
    val updateChangedFlags = CharsKt.updateChangedFlags(this.changed or 1)
    ComposablesKt.ConfirmDialog(this.titleRes, this.message, this.showDialog, this.cancellable, this.confirmRes, this.onConfirm, composer, updateChangedFlags, this.defaults.toInt())
  }
}
