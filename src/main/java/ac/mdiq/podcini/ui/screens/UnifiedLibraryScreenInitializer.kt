/*
 * Creates a fresh object on every call, chosen by the id: 0 gives a Compose boolean state starting
 * at false for the sort order dialog, 1 gives a serializer for maps from String to Int, and any
 * other id gives a new pull-to-refresh state. The opt-in covers the experimental Material 3
 * pull-to-refresh API.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.mutableStateOf

import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

@OptIn(ExperimentalMaterial3Api::class)
private class UnifiedLibraryScreenInitializer(private val classId: Byte): Function0<Any?> {
    override fun invoke(): Any? = when (classId) {
        0.toByte() -> {
            mutableStateOf(false)
        }
        1.toByte() -> {
            MapSerializer(String.serializer(), Int.serializer())
        }
        else -> {
            PullToRefreshState()
        }
    }
}
