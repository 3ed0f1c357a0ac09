/*
 * Builds six shared composable lambdas once, at class initialization, each wrapping a block with
 * the tracked flag false and an integer key. The key is shown in the value's name, with an
 * underscore meaning minus.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.playback.`TheatresKt$startTheatres$1$$ExternalSyntheticLambda0`
import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Only this first block comes from the imported playback class, constructed with the byte 1; the
 * rest are this screen's own lambda classes.
 */
val lambda714642071: ComposableLambdaImpl = ComposableLambdaImpl(714642071, false, `TheatresKt$startTheatres$1$$ExternalSyntheticLambda0`(1.toByte()))

val lambda_1922628231: ComposableLambdaImpl = ComposableLambdaImpl(-1922628231, false, `ComposableSingletons$FindFeedsScreenKt$$ExternalSyntheticLambda1`())

val lambda1383980496: ComposableLambdaImpl = ComposableLambdaImpl(1383980496, false, `ComposableSingletons$FindFeedsScreenKt$$ExternalSyntheticLambda2`())

val lambda_81391737: ComposableLambdaImpl = ComposableLambdaImpl(-81391737, false, `ComposableSingletons$FindFeedsScreenKt$$ExternalSyntheticLambda3`())

val lambda_649363960: ComposableLambdaImpl = ComposableLambdaImpl(-649363960, false, `ComposableSingletons$FindFeedsScreenKt$$ExternalSyntheticLambda4`())

val lambda263116020: ComposableLambdaImpl = ComposableLambdaImpl(263116020, false, `ComposableSingletons$FindFeedsScreenKt$$ExternalSyntheticLambda5`())
