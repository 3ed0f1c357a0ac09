/*
 * Keeps the CommonConfirmAttrib of one CommonConfirmDialog call; invoke calls CommonConfirmDialog
 * again with it, the composer it gets and flags built from the fixed value 1.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composer
import kotlin.text.CharsKt

// Re-invokes CommonConfirmDialog with the captured attributes.
class ComposablesKtExternalSyntheticLambda29(
  val attrib: CommonConfirmAttrib,
  changed: Int
) : Function2<Composer?, Int, Unit> {
  override fun invoke(composer: Composer?, flags: Int) {
    val updateChangedFlags = CharsKt.updateChangedFlags(1)
    ComposablesKt.CommonConfirmDialog(this.attrib, composer, updateChangedFlags)
  }
}
