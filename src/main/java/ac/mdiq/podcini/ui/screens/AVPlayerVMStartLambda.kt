/*
 * Defines stateless top-level function values that forward to the episode, screen or layout node
 * they receive. The file-level suppression lets them reach internal Compose members such as
 * requireViewFactoryHolder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.specs.EpisodeState
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.viewinterop.requireViewFactoryHolder
import io.github.zentelin.krdb.MutableRealm

/**
 * Compares only episode ids and ignores the Long, so null pairs or null episodes give null on both
 * sides and match: (1, null) equals (7, null).
 */
val AVPlayerVMStartLambda = {
        prevPlayable: Pair<Long, Episode?>?, playable: Pair<Long, Episode?>? ->
    prevPlayable?.second?.id == playable?.second?.id
}

// Marks the episode as failed inside a write transaction.
val AVPlayerVMSetErrorStateLambda = { _: MutableRealm, episode: Episode ->
    episode.setPlayStateFunction(EpisodeState.ERROR)
}

// Restarts the saved library screen on recomposition.
val SavedLibraryScreenRestartLambda: @Composable () -> Unit = {
    SavedLibraryScreen()
}

// Installs the update block on the view factory holder of the node.
val ViewFactoryUpdateBlockSetter = { node: LayoutNode, update: (View) -> Unit ->
    node.requireViewFactoryHolder<View>().updateBlock = update
}
