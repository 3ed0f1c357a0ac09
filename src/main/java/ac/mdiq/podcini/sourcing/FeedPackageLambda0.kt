/*
 * Provides a no-argument function chosen by classId: selector 0 returns a serializer for lists of
 * EpisodeDTO, and any other selector switches the primary screen to Listen and returns Unit.
 */
package ac.mdiq.podcini.sourcing

import ac.mdiq.podcini.storage.model.EpisodeDTO
import ac.mdiq.podcini.ui.screens.Listen
import ac.mdiq.podcini.ui.screens.selectPrimary

import kotlin.Unit

import kotlinx.serialization.builtins.ListSerializer

class FeedPackageLambda0(val classId: Byte) : kotlin.Function0<Any?> {
    @kotlin.Suppress("NAME_SHADOWING")
    operator override fun invoke(): Any? = when (classId) {
        (0).toByte() -> ListSerializer(EpisodeDTO.serializer())
        else -> {
            selectPrimary(Listen)
            Unit
        }
    }
}
