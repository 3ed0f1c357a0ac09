/*
 * Callback that sets a nullable String state to "fileTags", so composables reading that state see
 * this value.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

/** Sets [state] to "fileTags". */
class SetFileTagsDialogMode(
  private val state: androidx.compose.runtime.MutableState<kotlin.String?>
) : () -> kotlin.Unit {
  override fun invoke() {
    state.value = "fileTags"
  }
}
