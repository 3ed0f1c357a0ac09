/*
 * Another click handler that likewise increments the view model's retry counter.
 */
package ac.mdiq.podcini.ui.screens

private class RetrySecondary(private val vm: EverywhereSearchVM) : () -> Unit {
    override fun invoke() { vm.retry++ }
}
