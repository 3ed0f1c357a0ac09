/*
 * By classId: code 0 sets psState to Expanded and returns Unit; any other code returns 48 dp.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.ui.unit.Dp

class AVPlayerScreenLambda40(private val classId: Byte) : () -> Any? {
    override fun invoke(): Any? {
        when (classId) {
            0.toByte() -> {
                psState = PSState.Expanded
                return Unit
            }
            else -> return Dp(48.0f)
        }
    }
}
