/*
 * Holds ten shared ComposableLambda instances that composing code reads as static fields of
 * ComposableSingletons$EpisodeScreenKt. Each field is set once during class initialization by
 * pairing a fixed integer key with a block object. No initializer reads another field, so their
 * declaration order carries no dependency.
 */
@file:JvmName("ComposableSingletons\$EpisodeScreenKt")

package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.prefscreens.`NetworkStorageKt$$ExternalSyntheticLambda53`
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import io.ktor.http.cio.internals.`CharsKt$$ExternalSyntheticLambda1`

// Singleton composable lambdas, keyed by their compose group key

@JvmField
val `lambda$1945137843`: ComposableLambda = composableLambdaInstance(1945137843, false, `ComposableSingletons$EpisodeScreenKt$$ExternalSyntheticLambda0`())

/**
 * The block here is an instance of a class from the ui.screens.prefscreens package built with a
 * Byte argument, rather than one of this file's own block classes.
 */
@JvmField
val `_lambda$_1687903291`: ComposableLambda = composableLambdaInstance(-1687903291, false, `NetworkStorageKt$$ExternalSyntheticLambda53`(1.toByte()))

@JvmField
val `lambda$1065873006`: ComposableLambda = composableLambdaInstance(1065873006, false, `ComposableSingletons$EpisodeScreenKt$$ExternalSyntheticLambda2`())

@JvmField
val `_lambda$_142932571`: ComposableLambda = composableLambdaInstance(-142932571, false, `ComposableSingletons$EpisodeScreenKt$$ExternalSyntheticLambda3`())

@JvmField
val `_lambda$_1998460752`: ComposableLambda = composableLambdaInstance(-1998460752, false, `ComposableSingletons$EpisodeScreenKt$$ExternalSyntheticLambda4`())

@JvmField
val `lambda$178299873`: ComposableLambda = composableLambdaInstance(178299873, false, `ComposableSingletons$EpisodeScreenKt$$ExternalSyntheticLambda5`())

@JvmField
val `lambda$1643311178`: ComposableLambda = composableLambdaInstance(1643311178, false, `ComposableSingletons$EpisodeScreenKt$$ExternalSyntheticLambda6`())

@JvmField
val `_lambda$_312835735`: ComposableLambda = composableLambdaInstance(-312835735, false, `ComposableSingletons$EpisodeScreenKt$$ExternalSyntheticLambda7`())

/**
 * Like the field with key -1687903291, this one takes its block from a class imported from another
 * package, built with a Byte argument of 1.
 */
@JvmField
val `lambda$997402764`: ComposableLambda = composableLambdaInstance(997402764, false, `CharsKt$$ExternalSyntheticLambda1`(1.toByte()))

@JvmField
val `_lambda$_828076400`: ComposableLambda = composableLambdaInstance(-828076400, false, `ComposableSingletons$EpisodeScreenKt$$ExternalSyntheticLambda9`())
