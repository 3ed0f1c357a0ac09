/*
 * One Function0 class serves two lambdas, told apart by classId; each caller must cast the Any?
 * result to its own branch's type.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.mutableStateOf

import kotlin.Unit

// classId 0 navigates to Listen; any other id creates a state holding false
class ListenOrStateFactory(
    private val classId: Byte
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (classId) {
            0.toByte() -> {
                selectPrimary(Listen)
                // Unit is returned so that this branch also yields a value.
                Unit
            }
            else ->
                mutableStateOf(false)
        }
    }
}
