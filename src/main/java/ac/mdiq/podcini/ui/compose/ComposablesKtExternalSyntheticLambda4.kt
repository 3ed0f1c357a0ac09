/*
 * Holds the dismiss callback, alignment and content of one CommonPopupCard call, so invoke can
 * call CommonPopupCard again with them and the supplied composer.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import kotlin.text.CharsKt

// Re-invokes CommonPopupCard with the captured arguments and flags.
class ComposablesKtExternalSyntheticLambda4(
  val onDismissRequest: () -> Unit,
  val alignment: Alignment,
  val content: ComposableLambdaImpl,
  val changed: Int
) : Function2<Composer?, Int, Unit> {
  override fun invoke(composer: Composer?, flags: Int) {
    // The stored changed mask gets its lowest bit set before updateChangedFlags, so a stored 0
    // becomes 1.
    val updateChangedFlags = CharsKt.updateChangedFlags(this.changed or 1)
    ComposablesKt.CommonPopupCard(this.onDismissRequest, this.alignment, this.content, composer, updateChangedFlags)
  }
}
