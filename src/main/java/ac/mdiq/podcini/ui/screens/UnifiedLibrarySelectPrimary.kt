/*
 * Invoking it calls selectPrimary with Library and true.
 */
package ac.mdiq.podcini.ui.screens

class UnifiedLibrarySelectPrimary : Function0<Unit> {
    override fun invoke() {
        selectPrimary(Library, true)
    }
}
