/*
 * Holds the player screen's composable lambdas as single static instances, so every composition
 * that reads a field gets the same object rather than a new lambda. Each field pairs a block with
 * an integer group key and a tracked flag of false inside ComposableLambdaImpl. The block never
 * changes after construction, so there is no update for the runtime to track or invalidate. All
 * fields are set once, in declaration order, when the object is first accessed. No field is
 * reassigned afterwards, and the object holds no mutable state.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.playback.`PlaybackStarter$$ExternalSyntheticLambda0`
import ac.mdiq.podcini.playback.`PlaybackStarter$$ExternalSyntheticLambda1`
import ac.mdiq.podcini.playback.`TTSEngine$$ExternalSyntheticLambda0`
import ac.mdiq.podcini.playback.`TTSEngine$doTTS$2$$ExternalSyntheticLambda3`
import ac.mdiq.podcini.playback.`TheatresKt$startTheatres$1$$ExternalSyntheticLambda0`

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.viewinterop.`AndroidView_androidKt$$ExternalSyntheticLambda9`

import io.ktor.client.plugins.`HttpRequestRetryConfig$$ExternalSyntheticLambda0`
import io.ktor.client.plugins.`HttpRequestRetryConfig$$ExternalSyntheticLambda1`
import io.ktor.client.plugins.`HttpRequestRetryConfig$$ExternalSyntheticLambda2`
import io.ktor.client.plugins.`HttpRequestRetryConfig$$ExternalSyntheticLambda4`

// Composable lambda singletons of the player screen, keyed by their compose group keys
object `ComposableSingletons$AVPlayerScreenKt` {
    /**
     * When the lambda is invoked, the runtime opens a restart group using the key given as the
     * first argument. Changing a key changes that group's identity, so state remembered inside the
     * lambda can be dropped on the next composition.
     */
    @JvmField val `lambda$321132726` = ComposableLambdaImpl(321132726, false, `ComposableSingletons$AVPlayerScreenKt$$ExternalSyntheticLambda0`())
    /**
     * A negative key appears in the field name with a leading underscore and without the minus
     * sign, so -1869001521 is stored in `_lambda$_1869001521`.
     */
    @JvmField val `_lambda$_1869001521` = ComposableLambdaImpl(-1869001521, false, `ComposableSingletons$AVPlayerScreenKt$$ExternalSyntheticLambda11`())
    /**
     * The block is an instance of a class from the ktor retry-config package. It is only
     * referenced here, and what it draws is decided by that class.
     */
    @JvmField val `_lambda$_1724053401` = ComposableLambdaImpl(-1724053401, false, `HttpRequestRetryConfig$$ExternalSyntheticLambda4`())
    /**
     * The byte argument is passed straight to the block's constructor, and this object never reads
     * it.
     */
    @JvmField val `lambda$2116745309` = ComposableLambdaImpl(2116745309, false, `PlaybackStarter$$ExternalSyntheticLambda0`(1.toByte()))
    @JvmField val `_lambda$_1682202003` = ComposableLambdaImpl(-1682202003, false, `PlaybackStarter$$ExternalSyntheticLambda1`(1.toByte()))
    @JvmField val `lambda$842429550` = ComposableLambdaImpl(842429550, false, `TTSEngine$$ExternalSyntheticLambda0`(1.toByte()))
    @JvmField val `_lambda$_195207703` = ComposableLambdaImpl(-195207703, false, `ComposableSingletons$AVPlayerScreenKt$$ExternalSyntheticLambda20`())
    @JvmField val `lambda$1772375570` = ComposableLambdaImpl(1772375570, false, `TTSEngine$doTTS$2$$ExternalSyntheticLambda3`(1.toByte()))
    @JvmField val `_lambda$_1809393807` = ComposableLambdaImpl(-1809393807, false, `ComposableSingletons$AVPlayerScreenKt$$ExternalSyntheticLambda22`())
    @JvmField val `lambda$1096561805` = ComposableLambdaImpl(1096561805, false, `ComposableSingletons$AVPlayerScreenKt$$ExternalSyntheticLambda1`())
    @JvmField val `lambda$591568914` = ComposableLambdaImpl(591568914, false, `ComposableSingletons$AVPlayerScreenKt$$ExternalSyntheticLambda2`())
    @JvmField val `lambda$624564396` = ComposableLambdaImpl(624564396, false, `ComposableSingletons$AVPlayerScreenKt$$ExternalSyntheticLambda3`())
    @JvmField val `lambda$1967204768` = ComposableLambdaImpl(1967204768, false, `ComposableSingletons$AVPlayerScreenKt$$ExternalSyntheticLambda4`())
    @JvmField val `lambda$1989311476` = ComposableLambdaImpl(1989311476, false, `ComposableSingletons$AVPlayerScreenKt$$ExternalSyntheticLambda5`())
    @JvmField val `_lambda$_65313502` = ComposableLambdaImpl(-65313502, false, `ComposableSingletons$AVPlayerScreenKt$$ExternalSyntheticLambda6`())
    /**
     * Same pattern as the entries above: the block's class comes from another package and is built
     * with a byte argument.
     */
    @JvmField val `lambda$1484528989` = ComposableLambdaImpl(1484528989, false, `TheatresKt$startTheatres$1$$ExternalSyntheticLambda0`(1.toByte()))
    @JvmField val `lambda$888885835` = ComposableLambdaImpl(888885835, false, `ComposableSingletons$AVPlayerScreenKt$$ExternalSyntheticLambda8`())
    @JvmField val `_lambda$_66132026` = ComposableLambdaImpl(-66132026, false, `ComposableSingletons$AVPlayerScreenKt$$ExternalSyntheticLambda9`())
    /**
     * The block comes from the Compose AndroidView interop package and is given a byte argument,
     * just like the playback entries.
     */
    @JvmField val `_lambda$_2022278939` = ComposableLambdaImpl(-2022278939, false, `AndroidView_androidKt$$ExternalSyntheticLambda9`(1.toByte()))
    @JvmField val `lambda$1918855789` = ComposableLambdaImpl(1918855789, false, `HttpRequestRetryConfig$$ExternalSyntheticLambda0`())
    @JvmField val `_lambda$_1529313320` = ComposableLambdaImpl(-1529313320, false, `HttpRequestRetryConfig$$ExternalSyntheticLambda1`())
    @JvmField val `lambda$1523260654` = ComposableLambdaImpl(1523260654, false, `HttpRequestRetryConfig$$ExternalSyntheticLambda2`())
    /**
     * This is the last field, so it is initialized last. Every block referenced above must already
     * be constructible when the object is first loaded.
     */
    @JvmField val `_lambda$_1368428433` = ComposableLambdaImpl(-1368428433, false, `ComposableSingletons$AVPlayerScreenKt$$ExternalSyntheticLambda15`())
}
