/*
 * Serves as a one-argument callback picked by classId: 0 stores the incoming EpisodeState into the
 * captured MutableState so its readers recompose; otherwise it marks a semantics node with the
 * captured error text.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.specs.EpisodeState

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class EpisodesVMKtLambda44(private val value: Any?, private val classId: Byte) : Function1<Any?, Any?> {
	override fun invoke(input: Any?): Any? {
		return when (classId) {
			0.toByte() -> {
				(value as MutableState<EpisodeState>).value = input as EpisodeState
				Unit
			}
			else -> {
				val receiver = input as SemanticsPropertyReceiver
				receiver[SemanticsProperties.Error] = value as String
				Unit
			}
		}
	}
}
