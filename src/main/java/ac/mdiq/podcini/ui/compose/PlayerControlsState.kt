/*
 * Keeps player-control UI state as observable Compose state. expanded is read once from
 * SharedPreferences, defaulting to true, and updateExpanded writes it back, while
 * dismissedEpisodeId starts null and lives only in memory.
 */
package ac.mdiq.podcini.ui.compose

import android.content.SharedPreferences

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class PlayerControlsState(private val preferences: android.content.SharedPreferences) {
    var expanded by mutableStateOf( preferences.getBoolean("expanded", true) )
    var dismissedEpisodeId: Long? by mutableStateOf<Long?>(null)
    fun updateExpanded(newExpanded: Boolean) {
        expanded = newExpanded
        preferences.edit().putBoolean("expanded", newExpanded).apply()
    }
}
