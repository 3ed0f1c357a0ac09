/*
 * Picks its behaviour by classId: zero sets psState to PartiallyExpanded and returns Unit, and any
 * other id returns a 48 dp Dp.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.ui.unit.Dp

class AVPlayerScreenLambda66(private val classId: Byte) : Function0<Any> {
    override fun invoke(): Any {
        when (classId) {
            0.toByte() -> {
                psState = PSState.PartiallyExpanded
                return Unit
            }
        }
        return Dp(48f)
    }
}
