/*
 * Either creates a new Compose state holding false (classId 0), or calls navBack and returns Unit
 * for every other classId.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.mutableStateOf

// Shared body for several lambdas; classId picks which one runs.
class UnifiedLibraryScreenLambda168(private val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (classId.toInt()) {
            0 -> mutableStateOf(false)
            else -> {
                navBack()
                Unit
            }
        }
    }
}
