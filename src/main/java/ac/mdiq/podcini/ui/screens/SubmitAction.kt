/*
 * Click handler that calls submit on the search view model.
 */
package ac.mdiq.podcini.ui.screens

private class SubmitAction(private val vm: EverywhereSearchVM) : () -> Unit {
    override fun invoke() { vm.submit() }
}
