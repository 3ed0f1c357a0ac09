/*
 * Captures the arguments of one SearchBarRow call and, on invoke, calls SearchBarRow again with
 * them and the composer it receives.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.text.CharsKt

// Re-invokes SearchBarRow with the captured arguments.
class ComposablesKtExternalSyntheticLambda18(
  val hintRes: Int,
  val initialText: String,
  val modifier: Modifier,
  val history: List<String>,
  val onSearch: (String) -> Unit,
  changed: Int
) : Function2<Composer?, Int, Unit> {
  override fun invoke(composer: Composer?, flags: Int) {
    // Flags are built from the fixed value 1 on every call, whatever flags invoke receives.
    val updateChangedFlags = CharsKt.updateChangedFlags(1)
    ComposablesKt.SearchBarRow(this.hintRes, this.initialText, this.modifier, this.history, this.onSearch, composer, updateChangedFlags)
  }
}
