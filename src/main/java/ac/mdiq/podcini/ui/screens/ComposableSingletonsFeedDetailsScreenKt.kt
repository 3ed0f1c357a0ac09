/*
 * Keeps the composable blocks of the class named ComposableSingletons$FeedDetailsScreenKt as
 * static fields, each built once at class initialization by wrapping a block object in a
 * ComposableLambdaImpl with a fixed key and tracking off. Blocks come from two kinds of source.
 * Some are classes local to this name, constructed without arguments. Others are classes from the
 * playback and material3 packages, each constructed with a byte argument of 1. Callers read the
 * fields directly, and nothing here calls back into them.
 */
@file:JvmName("ComposableSingletons\$FeedDetailsScreenKt")

package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.playback.`PlaybackStarter$$ExternalSyntheticLambda0`
import ac.mdiq.podcini.playback.`PlaybackStarter$$ExternalSyntheticLambda1`
import ac.mdiq.podcini.playback.`TTSEngine$$ExternalSyntheticLambda0`
import ac.mdiq.podcini.playback.`TTSEngine$doTTS$2$$ExternalSyntheticLambda3`
import androidx.compose.material3.`OutlinedTextFieldMeasurePolicy$$ExternalSyntheticLambda4`
import androidx.compose.runtime.internal.ComposableLambdaImpl

@JvmField
val `_lambda$_1482227608`: ComposableLambdaImpl = ComposableLambdaImpl(
    -1482227608, false, `OutlinedTextFieldMeasurePolicy$$ExternalSyntheticLambda4`(1.toByte()))
@JvmField
val `_lambda$_1603566071`: ComposableLambdaImpl = ComposableLambdaImpl(
    -1603566071, false, `ComposableSingletons$FeedDetailsScreenKt$$ExternalSyntheticLambda9`())
/**
 * Two blocks in a row come from the PlaybackStarter classes. Each is a separate instance, so the
 * two wrappers never share a block even though both pass the argument 1.
 */
@JvmField
val `lambda$82504325`: ComposableLambdaImpl = ComposableLambdaImpl(
    82504325, false, `PlaybackStarter$$ExternalSyntheticLambda0`(1.toByte()))
@JvmField
val `lambda$1180235210`: ComposableLambdaImpl = ComposableLambdaImpl(
    1180235210, false, `PlaybackStarter$$ExternalSyntheticLambda1`(1.toByte()))
@JvmField
val `lambda$938863731`: ComposableLambdaImpl = ComposableLambdaImpl(
    938863731, false, `TTSEngine$$ExternalSyntheticLambda0`(1.toByte()))
@JvmField
val `_lambda$_2122039278`: ComposableLambdaImpl = ComposableLambdaImpl(
    -2122039278, false, `ComposableSingletons$FeedDetailsScreenKt$$ExternalSyntheticLambda13`())
@JvmField
val `_lambda$_1713529234`: ComposableLambdaImpl = ComposableLambdaImpl(
    -1713529234, false, `ComposableSingletons$FeedDetailsScreenKt$$ExternalSyntheticLambda14`())
/**
 * This block's class sits under a nested name in the playback package. Only its constructor runs
 * here, and its body runs when the wrapper is invoked.
 */
@JvmField
val `_lambda$_479464947`: ComposableLambdaImpl = ComposableLambdaImpl(
    -479464947, false, `TTSEngine$doTTS$2$$ExternalSyntheticLambda3`(1.toByte()))
@JvmField
val `_lambda$_392942884`: ComposableLambdaImpl = ComposableLambdaImpl(
    -392942884, false, `ComposableSingletons$FeedDetailsScreenKt$$ExternalSyntheticLambda16`())
@JvmField
val `lambda$1176912737`: ComposableLambdaImpl = ComposableLambdaImpl(
    1176912737, false, `ComposableSingletons$FeedDetailsScreenKt$$ExternalSyntheticLambda17`())
@JvmField
val `_lambda$_1464676278`: ComposableLambdaImpl = ComposableLambdaImpl(
    -1464676278, false, `ComposableSingletons$FeedDetailsScreenKt$$ExternalSyntheticLambda1`())
@JvmField
val `lambda$1732560133`: ComposableLambdaImpl = ComposableLambdaImpl(
    1732560133, false, `ComposableSingletons$FeedDetailsScreenKt$$ExternalSyntheticLambda2`())
@JvmField
val `lambda$1027699812`: ComposableLambdaImpl = ComposableLambdaImpl(
    1027699812, false, `ComposableSingletons$FeedDetailsScreenKt$$ExternalSyntheticLambda3`())
@JvmField
val `lambda$322839491`: ComposableLambdaImpl = ComposableLambdaImpl(
    322839491, false, `ComposableSingletons$FeedDetailsScreenKt$$ExternalSyntheticLambda4`())
@JvmField
val `lambda$853265750`: ComposableLambdaImpl = ComposableLambdaImpl(
    853265750, false, `ComposableSingletons$FeedDetailsScreenKt$$ExternalSyntheticLambda5`())
@JvmField
val `lambda$1224659661`: ComposableLambdaImpl = ComposableLambdaImpl(
    1224659661, false, `ComposableSingletons$FeedDetailsScreenKt$$ExternalSyntheticLambda6`())
@JvmField
val `_lambda$_2083362706`: ComposableLambdaImpl = ComposableLambdaImpl(
    -2083362706, false, `ComposableSingletons$FeedDetailsScreenKt$$ExternalSyntheticLambda7`())
/**
 * The last key, -1447548201, is stored as given. Its field name spells the sign as an underscore,
 * so the name alone tells a negative key from a positive one.
 */
@JvmField
val `_lambda$_1447548201`: ComposableLambdaImpl = ComposableLambdaImpl(
    -1447548201, false, `ComposableSingletons$FeedDetailsScreenKt$$ExternalSyntheticLambda8`())
