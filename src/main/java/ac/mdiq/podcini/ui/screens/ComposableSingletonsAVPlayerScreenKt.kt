/*
 * Holds a fixed set of composable content blocks as top-level values, each a ComposableLambdaImpl
 * built once when the JVM class named by the JvmName annotation is initialized and then shared by
 * every caller. Each value pairs an integer key with false and a block object. The key identifies
 * the lambda's group in composition, and false turns off tracking of the scopes that invoke it. No
 * value depends on another, so their order carries no meaning.
 */
@file:JvmName("ComposableSingletons\$AVPlayerScreenKt")

package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.playback.`MediaPlayerBase$$ExternalSyntheticLambda15`
import ac.mdiq.podcini.playback.`MediaPlayerBase$$ExternalSyntheticLambda5`
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.viewinterop.`AndroidView_androidKt$$ExternalSyntheticLambda8`
import androidx.compose.ui.viewinterop.`AndroidView_androidKt$$ExternalSyntheticLambda9`

@JvmField
val `lambda$321132726`: ComposableLambdaImpl = ComposableLambdaImpl(
    321132726, false, `ComposableSingletons$AVPlayerScreenKt$$ExternalSyntheticLambda0`())
/**
 * Negative keys, as here, are valid, since the key is any Int. The field name mirrors the sign
 * with an underscore, so the key -1869001521 gives the name _lambda$_1869001521.
 */
@JvmField
val `_lambda$_1869001521`: ComposableLambdaImpl = ComposableLambdaImpl(
    -1869001521, false, `AndroidView_androidKt$$ExternalSyntheticLambda9`(1.toByte()))
@JvmField
val `_lambda$_1724053401`: ComposableLambdaImpl = ComposableLambdaImpl(
    -1724053401, false, `ComposableSingletons$AVPlayerScreenKt$$ExternalSyntheticLambda16`())
@JvmField
val `lambda$2116745309`: ComposableLambdaImpl = ComposableLambdaImpl(
    2116745309, false, `ComposableSingletons$AVPlayerScreenKt$$ExternalSyntheticLambda17`())
@JvmField
val `_lambda$_1682202003`: ComposableLambdaImpl = ComposableLambdaImpl(
    -1682202003, false, `SearchScreenKt$$ExternalSyntheticLambda5`())
@JvmField
val `lambda$842429550`: ComposableLambdaImpl = ComposableLambdaImpl(
    842429550, false, `ComposableSingletons$AVPlayerScreenKt$$ExternalSyntheticLambda19`())
@JvmField
val `_lambda$_195207703`: ComposableLambdaImpl = ComposableLambdaImpl(
    -195207703, false, `ComposableSingletons$AVPlayerScreenKt$$ExternalSyntheticLambda20`())
@JvmField
val `lambda$1772375570`: ComposableLambdaImpl = ComposableLambdaImpl(
    1772375570, false, `ComposableSingletons$AVPlayerScreenKt$$ExternalSyntheticLambda21`())
@JvmField
val `_lambda$_1809393807`: ComposableLambdaImpl = ComposableLambdaImpl(
    -1809393807, false, `ComposableSingletons$AVPlayerScreenKt$$ExternalSyntheticLambda22`())
@JvmField
val `lambda$1096561805`: ComposableLambdaImpl = ComposableLambdaImpl(
    1096561805, false, `ComposableSingletons$AVPlayerScreenKt$$ExternalSyntheticLambda1`())
/**
 * The block here is a class from the playback package, created with a byte argument of 1. What
 * that argument selects is decided inside that class, not by this field.
 */
@JvmField
val `lambda$591568914`: ComposableLambdaImpl = ComposableLambdaImpl(
    591568914, false, `MediaPlayerBase$$ExternalSyntheticLambda15`(1.toByte()))
@JvmField
val `lambda$624564396`: ComposableLambdaImpl = ComposableLambdaImpl(
    624564396, false, `ComposableSingletons$AVPlayerScreenKt$$ExternalSyntheticLambda3`())
@JvmField
val `lambda$1967204768`: ComposableLambdaImpl = ComposableLambdaImpl(
    1967204768, false, `SearchScreenKt$saveToSearchHistory$1$$ExternalSyntheticLambda0`(1.toByte()))
@JvmField
val `_lambda$_515770970`: ComposableLambdaImpl = ComposableLambdaImpl(
    -515770970, false, `ComposableSingletons$AVPlayerScreenKt$$ExternalSyntheticLambda5`())
@JvmField
val `_lambda$_65313502`: ComposableLambdaImpl = ComposableLambdaImpl(
    -65313502, false, `ComposableSingletons$AVPlayerScreenKt$$ExternalSyntheticLambda6`())
@JvmField
val `lambda$1484528989`: ComposableLambdaImpl = ComposableLambdaImpl(
    1484528989, false, `MediaPlayerBase$$ExternalSyntheticLambda5`(1.toByte()))
@JvmField
val `_lambda$_66132026`: ComposableLambdaImpl = ComposableLambdaImpl(
    -66132026, false, `ComposableSingletons$AVPlayerScreenKt$$ExternalSyntheticLambda8`())
@JvmField
val `_lambda$_2022278939`: ComposableLambdaImpl = ComposableLambdaImpl(
    -2022278939, false, `ComposableSingletons$AVPlayerScreenKt$$ExternalSyntheticLambda9`())
/**
 * The block from the viewinterop package is likewise constructed only once, when the class
 * initializes, rather than each time the wrapper is used.
 */
@JvmField
val `lambda$316541444`: ComposableLambdaImpl = ComposableLambdaImpl(
    316541444, false, `AndroidView_androidKt$$ExternalSyntheticLambda8`(1.toByte()))
@JvmField
val `lambda$1918855789`: ComposableLambdaImpl = ComposableLambdaImpl(
    1918855789, false, `ComposableSingletons$AVPlayerScreenKt$$ExternalSyntheticLambda12`())
@JvmField
val `_lambda$_1529313320`: ComposableLambdaImpl = ComposableLambdaImpl(
    -1529313320, false, `SearchScreenKt$$ExternalSyntheticLambda35`(1.toByte()))
@JvmField
val `lambda$1523260654`: ComposableLambdaImpl = ComposableLambdaImpl(
    1523260654, false, `ComposableSingletons$AVPlayerScreenKt$$ExternalSyntheticLambda14`())
/**
 * As the last initializer, this field is assigned after all the others when the class loads. None
 * of them reads another, so reordering them changes no result.
 */
@JvmField
val `_lambda$_1368428433`: ComposableLambdaImpl = ComposableLambdaImpl(
    -1368428433, false, `ComposableSingletons$AVPlayerScreenKt$$ExternalSyntheticLambda15`())
