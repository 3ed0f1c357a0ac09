/*
 * When kind is 0, each call creates a new state seeded with the captured flag, so two calls give
 * two independent states.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.mutableStateOf

/**
 * Shared body of two lambdas over one flag, chosen by [kind]:
 * 0 wraps the flag in a new state, any other value returns it as is.
 */
class MediaTagsKtExternalSyntheticLambda51(val flag: Boolean, val kind: Byte) : Function0<Any> {

    override fun invoke(): Any {
        return when (kind.toInt()) {
            0 -> mutableStateOf(flag)
            else -> flag
        }
    }
}
