/*
 * Callback that navigates to the tags destination with the sidebar shown, by passing a new
 * LibraryDestination to onSelect.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

/** Opens the "tags" destination. */
class UnifiedLibraryScreenExternalSyntheticLambda166(
  private val onSelect: (LibraryDestination) -> kotlin.Unit
) : () -> kotlin.Unit {
  override fun invoke() {
    onSelect(
      LibraryDestination(
        "tags",
        showSidebar = true
      )
    )
  }
}
