package ac.mdiq.podcini.ui.screens

class SearchScreenLambda19(val vm: SearchVM, val index: Int) : Function0<Unit> {
    override fun invoke() { vm.selectedTabIndex = index }
}
