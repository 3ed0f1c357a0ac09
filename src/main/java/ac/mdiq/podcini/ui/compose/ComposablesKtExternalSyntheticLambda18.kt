/*
 * Captures the arguments of one SearchBarRow call and, on invoke, calls SearchBarRow again with
 * them and the composer it receives.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// Re-invokes SearchBarRow with the captured arguments.
class ComposablesKtExternalSyntheticLambda18(
  val hintRes: Int,
  val initialText: String,
  val modifier: Modifier,
  val history: List<String>,
  val onSearch: (String) -> Unit,
  private val changed: Int
) : Function2<Composer?, Int, Unit> {
  override fun invoke(composer: Composer?, flags: Int) {
    // Flags are built from the captured change mask with bit 1 set, whatever flags invoke receives.
    val updateChangedFlags = androidx.compose.runtime.updateChangedFlags(this.changed or 1)
    ComposablesKt.SearchBarRow(this.hintRes, this.initialText, this.modifier, this.history, this.onSearch, composer, updateChangedFlags)
  }
}
