/*
 * Defines no-argument callback objects: one builds a serializer for a set of episode ids, one
 * clears episodeForInfo after an optional diagnostic record, and one calls navBack.
 */
package ac.mdiq.podcini.storage.model

import ac.mdiq.podcini.ui.compose.episodeForInfo
import ac.mdiq.podcini.ui.screens.navBack
import ac.mdiq.podcini.utils.AppDiagnostics
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer

internal val episodeIdSetSerializer = object : kotlin.jvm.functions.Function0<KSerializer<Set<Long>>> {
    override operator fun invoke(): KSerializer<Set<Long>> {
        // A new serializer instance is built on every call.
        return SetSerializer(Long.serializer())
    }
}

internal val closeEpisodeInfo = object : kotlin.jvm.functions.Function0<Unit> {
    override operator fun invoke() {
        // The diagnostic entry is written only when debugging is enabled, and before
        // episodeForInfo is cleared.
        if (AppDiagnostics.debugEnabled) AppDiagnostics.record("Debug", "EpisodesVM", "BackHandler", null)
        episodeForInfo = null
    }
}

internal val navigateBack = object : kotlin.jvm.functions.Function0<Unit> {
    override operator fun invoke() {
        navBack()
    }
}
