/*
 * Action that passes its captured Boolean to the callback; LibraryBrowseSegments uses true for
 * cards and false for list.
 */
package ac.mdiq.podcini.ui.screens

class SelectHomeCardsAction(private val onSelect: (Boolean) -> Unit, private val value: Boolean) : () -> Unit {
    override fun invoke() { onSelect(value) }
}
