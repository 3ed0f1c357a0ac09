/*
 * One no-argument action with two roles, chosen by variant: 0 runs the onOK callback of a
 * CommonMessageAttrib, and any other value copies the current selection of a SelectionManager.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.selection.SelectionManager

// Shared lambda body; the variant picks which captured action runs.
class ComposablesKtExternalSyntheticLambda53(
  val captured: Any,
  val variant: Byte
) : () -> Unit {
  override fun invoke() {
    when (this.variant.toInt()) {
      0 -> (this.captured as CommonMessageAttrib).onOK.invoke()
      else -> {
        val manager = this.captured as SelectionManager
        manager.`copy$foundation`()
        // In touch mode the selection is also released after copying; otherwise it stays in place.
        if (manager.isInTouchMode) {
          manager.onRelease()
        }
      }
    }
  }
}
