/*
 * Keeps the dismiss callback and content of one CommonDialogSurface call; invoke calls
 * CommonDialogSurface again with them, the composer it receives and flags derived from the stored
 * mask.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import kotlin.text.CharsKt

// Re-invokes CommonDialogSurface with the captured arguments and flags.
class ComposablesKtExternalSyntheticLambda49(
  val onDismissRequest: () -> Unit,
  val content: ComposableLambdaImpl,
  val changed: Int
) : Function2<Composer?, Int, Unit> {
  override fun invoke(composer: Composer?, flags: Int) {
    // The low bit is ORed in, so a stored 6 becomes 7 before updateChangedFlags.
    val updateChangedFlags = CharsKt.updateChangedFlags(this.changed or 1)
    ComposablesKt.CommonDialogSurface(this.onDismissRequest, this.content, composer, updateChangedFlags)
  }
}
