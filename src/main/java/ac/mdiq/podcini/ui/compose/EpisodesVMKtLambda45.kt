/*
 * With classId 0 it flips the captured Boolean state to true; otherwise it reports whether the
 * state's number is above zero.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class EpisodesVMKtLambda45(private val value: State<Any?>, private val classId: Byte) : Function0<Any?> {
	override fun invoke(): Any? {
		return when (classId) {
			0.toByte() -> {
				(value as MutableState<Boolean>).value = true
				Unit
			}
			else -> {
				(value.value as Number).toFloat() > 0f
			}
		}
	}
}
