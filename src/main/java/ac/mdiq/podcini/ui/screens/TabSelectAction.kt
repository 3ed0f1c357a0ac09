/*
 * Click handler that makes its fixed tab index the selected tab on the view model.
 */
package ac.mdiq.podcini.ui.screens

import kotlin.Unit

class TabSelectAction(
    private val vm: StatisticsVM,
    private val index: Int
) : Function0<Unit> {
    override fun invoke() {
        vm.selectedTabIndex.intValue = index
    }
}
