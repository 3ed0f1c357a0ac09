/*
 * Click handler that asks the screen to show its filter by setting vm.showFilter to true.
 */
package ac.mdiq.podcini.ui.screens

class ShowStatisticsFilterAction(private val vm: StatisticsVM) : () -> Unit {
    override fun invoke() {
        vm.showFilter = true
    }
}
