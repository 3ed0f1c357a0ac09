/*
 * Picks a no-argument action by classId: 0 calls the wrapped function, and any other value
 * triggers the snackbar's action; both return Unit.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.SnackbarData

class EpisodesLambda137(private val target: Any, private val classId: Byte): Function0<Any?> {
    override fun invoke(): Any? {
        return when (classId.toInt()) {
            0 -> {
                (target as Function0<*>).invoke()
                Unit
            }
            else -> {
                val snackbarData = target as SnackbarData
                snackbarData.performAction()
                Unit
            }
        }
    }
}
