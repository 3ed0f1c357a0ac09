/*
 * Click handler that navigates to the top charts screen.
 */
package ac.mdiq.podcini.ui.screens

import kotlin.Unit

private class OpenTopChartsAction : () -> Unit {
    override fun invoke() = navTo(TopChart)
}
