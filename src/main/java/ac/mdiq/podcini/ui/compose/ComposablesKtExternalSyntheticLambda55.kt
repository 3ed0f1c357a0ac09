/*
 * Holds the column count, modifier and content of one NonlazyGrid call, so invoke can call
 * NonlazyGrid again with them and the composer it receives.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import kotlin.text.CharsKt

// Re-invokes NonlazyGrid with the captured arguments.
class ComposablesKtExternalSyntheticLambda55(
  val columns: Int,
  val modifier: Modifier,
  val content: ComposableLambdaImpl,
  changed: Int
) : Function2<Composer?, Int, Unit> {
  override fun invoke(composer: Composer?, flags: Int) {
    // The flags come from the fixed value 3079 on every call, not from the constructor's changed
    // or invoke's flags.
    val updateChangedFlags = CharsKt.updateChangedFlags(3079)
    ComposablesKt.NonlazyGrid(this.columns, this.modifier, this.content, composer, updateChangedFlags)
  }
}
