/*
 * Creates seven composable lambdas the same way, pairing a group key with a block object and
 * tracking off, and exposes them as static fields for reuse across recompositions.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.FeedsSettingsScreenExternalSyntheticLambda5
import androidx.compose.runtime.internal.composableLambdaInstance
import io.ktor.client.plugins.HttpRequestRetryConfigExternalSyntheticLambda4

// Shared composable lambda instances, created once and keyed by their compose group keys.
@JvmField val archiveUiLambda1 = composableLambdaInstance(
    key = 889127587,
    tracked = false,
    block = HttpRequestRetryConfigExternalSyntheticLambda4()
)

@JvmField val archiveUiLambda2 = composableLambdaInstance(
    key = 1491165651,
    tracked = false,
    block = ComposableSingletonsArchiveUiExternalSyntheticLambda1()
)

@JvmField val archiveUiLambda3 = composableLambdaInstance(
    key = 1515665739,
    tracked = false,
    block = ComposableSingletonsArchiveUiExternalSyntheticLambda2()
)

@JvmField val archiveUiLambda4 = composableLambdaInstance(
    key = 889956892,
    tracked = false,
    block = ComposableSingletonsArchiveUiExternalSyntheticLambda3()
)

@JvmField val archiveUiLambda5 = composableLambdaInstance(
    key = -1101170747,
    tracked = false,
    block = ComposableSingletonsArchiveUiExternalSyntheticLambda4()
)

/**
 * This block comes from the ui.screens package and is constructed with 1, passed unchanged; the
 * other blocks here take no argument.
 */
@JvmField val archiveUiLambda6 = composableLambdaInstance(
    key = 461926308,
    tracked = false,
    block = FeedsSettingsScreenExternalSyntheticLambda5(1)
)

/**
 * Changing a key changes the group identity Compose gives this lambda's content, and with it the
 * keys under which saveable state inside that content is stored.
 */
@JvmField val archiveUiLambda7 = composableLambdaInstance(
    key = 1717926056,
    tracked = false,
    block = ComposableSingletonsArchiveUiExternalSyntheticLambda6()
)
