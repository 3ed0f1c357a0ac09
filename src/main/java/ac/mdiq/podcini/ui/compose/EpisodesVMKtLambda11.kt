/*
 * Acts as one of two callbacks chosen by classId: 0 keeps EpisodesVM registered in
 * handleBackSubScreens while episodeForInfo is set; any other value builds a string key for a
 * LibraryPin.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryPin
import ac.mdiq.podcini.ui.screens.handleBackSubScreens

import androidx.compose.runtime.DisposableEffectScope

class EpisodesVMKtLambda11(private val classId: Byte) : Function1<Any?, Any?> {
	override fun invoke(input: Any?): Any? {
		return when (classId) {
			0.toByte() -> {
				val scope = input as DisposableEffectScope
				if (episodeForInfo != null) handleBackSubScreens.add("EpisodesVM")
				else handleBackSubScreens.remove("EpisodesVM")
				scope.onDispose { handleBackSubScreens.remove("EpisodesVM") }
			}
			else -> {
				val pin = input as LibraryPin
				"shortcut:${pin.id}"
			}
		}
	}
}
