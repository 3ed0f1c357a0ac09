/*
 * Click action that makes tab index the selected tab of vm.
 */
package ac.mdiq.podcini.ui.screens

class SelectSearchTabAction(val vm: SearchVM, val index: Int) : Function0<Unit> {
    override fun invoke() { vm.selectedTabIndex = index }
}
