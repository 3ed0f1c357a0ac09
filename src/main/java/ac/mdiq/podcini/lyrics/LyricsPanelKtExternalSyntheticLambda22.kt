/*
 * Pairs a Boolean flag with either a second string state or an AVPlayerVM. Each public constructor
 * fixes the id, so the cast in invoke always matches what that constructor stored.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.ui.screens.AVPlayerVM
import ac.mdiq.podcini.ui.screens.setActPlayerId
import androidx.compose.runtime.MutableState

class LyricsPanelKtExternalSyntheticLambda22 private constructor(private val first: MutableState<Boolean>, private val second: Any?, private val id: Byte) : Function0<Any?> {
    constructor(vm: AVPlayerVM, state: MutableState<Boolean>) : this(state, vm, 1)

    constructor(state: MutableState<Boolean>, mode: MutableState<String>) : this(state, mode, 0)

    override fun invoke(): Any? {
        when (id.toInt()) {
            0 -> {
                first.value = false
                (second as MutableState<String>).value = "shift"
            }

            else -> {
                // Maps the view model's Boolean playerId to 1 when true and 0 when false, selects
                // that player, and only then raises the flag.
                setActPlayerId(if ((second as AVPlayerVM).playerId) 1 else 0)
                first.value = true
            }
        }
        return Unit
    }
}
