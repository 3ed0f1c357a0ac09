/*
 * One-argument function with two uses. For classId 0 it maps a tag string to On or Off, depending
 * on whether its tagIdentity is in the captured set. Otherwise it places the captured Placeable at
 * the origin of the given placement scope.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.tagIdentity

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.state.ToggleableState

internal class MediaTagsKtExternalSyntheticLambda70(
    private val target: Any?,
    private val classId: Byte
) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any {
        return when (classId.toInt()) {
            // Membership is tested on the identity form, so two strings with the same tagIdentity
            // give the same state.
            0 -> { if ((target as Set<String>).contains((p as String).tagIdentity())) ToggleableState.On else ToggleableState.Off }
            else -> {
                with(p as Placeable.PlacementScope) { (target as Placeable).place(0, 0) }
                Unit
            }
        }
    }
}
