/*
 * A no-argument factory chosen by classId. With 0, every call returns a new MutableState holding
 * null. Any other value calls noLocalProvidedFor with "LocalAutofillTree".
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.noLocalProvidedFor

internal class LibraryFoldersLambda5(private val classId: Byte) : Function0<kotlin.Any?> {
    override fun invoke(): kotlin.Any? =
        when (classId) {
            0.toByte() -> mutableStateOf<Any?>(null)
            else -> noLocalProvidedFor("LocalAutofillTree")
        }
}
