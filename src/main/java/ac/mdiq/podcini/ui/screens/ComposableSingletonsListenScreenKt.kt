// ComposableLambdaImpl is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.`EpisodesKt$$ExternalSyntheticLambda0`
import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Keeps four shared ComposableLambdaImpl instances, built once when the object is first used, with
 * tracking off and each key repeating its field name's digits.
 */
object `ComposableSingletons$ListenScreenKt` {
    @JvmField
    val `lambda$1002499687`: ComposableLambdaImpl = ComposableLambdaImpl(1002499687, false, `EpisodesKt$$ExternalSyntheticLambda0`(1.toByte()))

    @JvmField
    val `lambda$83308866`: ComposableLambdaImpl = ComposableLambdaImpl(83308866, false, `ComposableSingletons$ListenScreenKt$$ExternalSyntheticLambda1`())

    /**
     * This body is a same-package class built with no argument, unlike the one at the top from the
     * storage database package, which gets the byte 1.
     */
    @JvmField
    val `_lambda$_1952280801`: ComposableLambdaImpl = ComposableLambdaImpl(-1952280801, false, `TopChartScreenKt$$ExternalSyntheticLambda8`())

    @JvmField
    val `_lambda$_201449307`: ComposableLambdaImpl = ComposableLambdaImpl(-201449307, false, `ComposableSingletons$ListenScreenKt$$ExternalSyntheticLambda3`())
}
