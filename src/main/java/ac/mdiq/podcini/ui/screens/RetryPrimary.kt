/*
 * Click handler that increments the view model's retry counter by one.
 */
package ac.mdiq.podcini.ui.screens

private class RetryPrimary(private val vm: EverywhereSearchVM) : () -> Unit {
    override fun invoke() { vm.retry++ }
}
