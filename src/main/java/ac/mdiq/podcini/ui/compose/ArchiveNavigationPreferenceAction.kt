/*
 * Single-argument function whose behaviour depends on classId. With 0 it turns browse preferences
 * into a copy whose selectedRouteKeys are replaced by the captured list; any other value marks a
 * VectorComponent dirty and fires its invalidate callback.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import androidx.compose.ui.graphics.vector.VNode
import androidx.compose.ui.graphics.vector.VectorComponent

internal class ArchiveNavigationPreferenceAction(
    private val first: Any?,
    private val classId: Byte
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        val selectedRouteKeys = first
        when (classId.toInt()) {
            0 -> {
                // The input must be LibraryBrowsePreferences and first must be a List<String>, or
                // the casts throw.
                val preferences = input as LibraryBrowsePreferences
                return preferences.copy(
                    selectedRouteKeys = selectedRouteKeys as List<String>
                )
            }

            else -> {
                val composite = first as VectorComponent
                val position = input as VNode
                composite.isDirty = true
                composite.invalidateCallback()
                return Unit
            }
        }
    }
}
