/*
 * Supplies values on demand, chosen by classId. Branch 0 only runs a captured function and yields
 * Unit, while any other branch returns a new state object.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.libraryJson
import androidx.compose.runtime.mutableStateOf
import kotlinx.serialization.builtins.ListSerializer

class EpisodesLambda106 : Function0<Any?> {
    private val classId: Byte

    constructor(captured: Any, classId: Byte) {
        this.captured = captured
        this.classId = classId
    }

    override fun invoke(): Any? {
        when (this.classId.toInt()) {
            0 -> {
                (captured as Function0<*>).invoke()
                return Unit
            }

            else -> {
                val preferences = captured as LibraryBrowsePreferences
                // Builds a one-element destination list from the preferences' start value and
                // serializes it with libraryJson as a JSON array string. The text is wrapped in a
                // new mutable state on every call.
                val destinations = listOf(LibraryDestination(preferences.start))
                return mutableStateOf(libraryJson.encodeToString(ListSerializer(LibraryDestination.serializer()), destinations))
            }
        }
    }

    private val captured: Any
}
