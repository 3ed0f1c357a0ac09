/*
 * Renders one of two text buttons whose content is a fixed lambda taken from a singleton holder,
 * so only the click behaviour differs. With classId 0, the stored callback becomes the click
 * handler. With any other id, a StatisticsVM is captured and each click runs
 * StatisticsScreenLambda15 on it.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.ComposableSingletonsStatisticsScreenKt
import ac.mdiq.podcini.ui.screens.StatisticsScreenLambda15
import ac.mdiq.podcini.ui.screens.StatisticsVM
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

// Shared composable lambda class: classId selects which of the merged lambda bodies runs
class EpisodesLambda108(private val f0: Any, private val classId: Byte) :  @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        when (classId.toInt()) {
            0 -> TextButton(
                onClick = f0 as () -> Unit,
                content = ComposableSingletonsEpisodesKt.lambda143242174
            )
            else -> {
                val vm = f0 as StatisticsVM
                TextButton(
                    onClick = { StatisticsScreenLambda15(vm).invoke() },
                    content = ComposableSingletonsStatisticsScreenKt.lambda1762981044
                )
            }
        }
    }
}
