/*
 * Click handler that sets the view model's showFilter flag to true.
 */
package ac.mdiq.podcini.ui.screens

import kotlin.Unit

class ShowFilterAction(private val vm: StatisticsVM) : Function0<Unit> {
    override fun invoke() {
        vm.showFilter = true
    }
}
