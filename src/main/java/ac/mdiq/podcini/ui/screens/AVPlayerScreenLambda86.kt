/*
 * By id byte, either sets the shared psState to PartiallyExpanded or returns a new random UUID on
 * every call.
 */
package ac.mdiq.podcini.ui.screens

import java.util.UUID

class AVPlayerScreenLambda86(private val id: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (id) {
            0.toByte() -> {
                psState = PSState.PartiallyExpanded
                return Unit
            }
            else -> {
                return UUID.randomUUID()
            }
        }
    }
}
