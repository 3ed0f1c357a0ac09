/*
 * Holds ten composable lambdas as top-level values, each created once when the file's class is
 * initialized and then shared by every caller instead of being rebuilt on each composition. Every
 * value wraps a block object in ComposableLambdaImpl with an integer key and the tracked flag set
 * to false. The value's name repeats its key, with a leading underscore standing for a minus sign.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.playback.`Media3Player$prepareDataSource$4$$ExternalSyntheticLambda0`
import ac.mdiq.podcini.playback.`Media3Player$prepareDataSource$8$$ExternalSyntheticLambda0`
import androidx.compose.runtime.internal.ComposableLambdaImpl

val lambda1766517327: ComposableLambdaImpl = ComposableLambdaImpl(1766517327, false, `ComposableSingletons$FacetsScreenKt$$ExternalSyntheticLambda0`())

val lambda_1005349970: ComposableLambdaImpl = ComposableLambdaImpl(-1005349970, false, `ComposableSingletons$FacetsScreenKt$$ExternalSyntheticLambda1`())

val lambda1451923106: ComposableLambdaImpl = ComposableLambdaImpl(1451923106, false, `ComposableSingletons$FacetsScreenKt$$ExternalSyntheticLambda2`())

val lambda1097668141: ComposableLambdaImpl = ComposableLambdaImpl(1097668141, false, `ComposableSingletons$FacetsScreenKt$$ExternalSyntheticLambda3`())

val lambda_1441053527: ComposableLambdaImpl = ComposableLambdaImpl(-1441053527, false, `ComposableSingletons$FacetsScreenKt$$ExternalSyntheticLambda4`())

val lambda1074799524: ComposableLambdaImpl = ComposableLambdaImpl(1074799524, false, `ComposableSingletons$FacetsScreenKt$$ExternalSyntheticLambda5`())

val lambda761693202: ComposableLambdaImpl = ComposableLambdaImpl(761693202, false, `ComposableSingletons$FacetsScreenKt$$ExternalSyntheticLambda6`())

/**
 * This entry and the next take their blocks from classes imported from the playback package, each
 * constructed with the byte 1. Their bodies are therefore found with those classes, not with this
 * screen's own lambda classes.
 */
val lambda_474793157: ComposableLambdaImpl = ComposableLambdaImpl(-474793157, false, `Media3Player$prepareDataSource$4$$ExternalSyntheticLambda0`(1.toByte()))

val lambda1814729969: ComposableLambdaImpl = ComposableLambdaImpl(1814729969, false, `Media3Player$prepareDataSource$8$$ExternalSyntheticLambda0`(1.toByte()))

val lambda_1427200560: ComposableLambdaImpl = ComposableLambdaImpl(-1427200560, false, `ComposableSingletons$FacetsScreenKt$$ExternalSyntheticLambda9`())
