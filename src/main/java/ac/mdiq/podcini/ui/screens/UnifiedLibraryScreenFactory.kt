/*
 * Builds a fresh value on every call, chosen by kind.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.OverscrollConfiguration
import androidx.compose.runtime.mutableStateOf

// kind selects which value is created
@OptIn(ExperimentalFoundationApi::class)
internal class UnifiedLibraryScreenFactory(private val kind: Byte) : () -> Any {
    override fun invoke(): Any {
        // Only 0 yields a MutableState holding false. Every other byte yields an
        // OverscrollConfiguration, so callers must cast the Any result to the type they expect.
        return when (kind.toInt()) {
            0 -> mutableStateOf(false)

            else -> OverscrollConfiguration()
        }
    }
}
