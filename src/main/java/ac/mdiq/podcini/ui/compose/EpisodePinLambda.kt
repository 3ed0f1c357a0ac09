/*
 * Holds two callbacks selected by classId. One stores an edited TextFieldValue into a captured
 * state. The other calls removeDrawerPin with the browse preferences passed in and the captured
 * pin's id, and returns its result.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.removeDrawerPin

class EpisodePinLambda(private val first: Any?, private val classId: Byte): kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (classId) {

        0.toByte() -> {
            val filterText = first as androidx.compose.runtime.MutableState<androidx.compose.ui.text.input.TextFieldValue>
            val value = p1 as androidx.compose.ui.text.input.TextFieldValue
            filterText.value = value
            Unit
        }

        else -> {
            val pin = first as ac.mdiq.podcini.storage.model.LibraryPin
            val prefs = p1 as ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
            removeDrawerPin(prefs, pin.id)
        }
            }

    }
}
