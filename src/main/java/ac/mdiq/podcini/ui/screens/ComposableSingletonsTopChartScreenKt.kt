/*
 * Keeps the top chart screen's only composable lambda as a shared singleton under a fixed key. Its
 * body is taken from the storage library package.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.LibraryFoldersConnect2ExternalSyntheticLambda1
import androidx.compose.runtime.internal.ComposableLambdaImpl

object  ComposableSingletonsTopChartScreenKt {
    @JvmField val lambdaMinus2067679044: ComposableLambdaImpl = ComposableLambdaImpl(-2067679044, false, LibraryFoldersConnect2ExternalSyntheticLambda1(1.toByte()))
}
