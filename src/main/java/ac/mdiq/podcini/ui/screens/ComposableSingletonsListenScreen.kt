/*
 * Seven single-instance composable lambdas for the listen screen live as static fields of a JVM
 * class whose name holds a literal dollar sign, which comes from the escaped \$ in the annotation.
 * Each is built once when the class initializes and is then reused by every composition.
 */
@file:JvmName("ComposableSingletons\$ListenScreenKt")

package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.sourcing.feed.`FeedUpdater$$ExternalSyntheticLambda4`

import androidx.compose.runtime.internal.ComposableLambdaImpl

// Shared composable lambdas of the listen screen, each wrapped under its compose group key
@JvmField
val `lambda$494797415`: ComposableLambdaImpl = ComposableLambdaImpl(494797415, false, `ComposableSingletons$ListenScreenKt$$ExternalSyntheticLambda0`(0))

/**
 * A negative key is spelled with a leading underscore, and a second underscore takes the place of
 * the minus sign, so the key -1240877717 gives the name _lambda$_1240877717.
 */
@JvmField
val `_lambda$_1240877717`: ComposableLambdaImpl = ComposableLambdaImpl(-1240877717, false, `ComposableSingletons$ListenScreenKt$$ExternalSyntheticLambda1`(0))

@JvmField
val `lambda$984996944`: ComposableLambdaImpl = ComposableLambdaImpl(984996944, false, `ComposableSingletons$ListenScreenKt$$ExternalSyntheticLambda2`())

@JvmField
val `lambda$703282247`: ComposableLambdaImpl = ComposableLambdaImpl(703282247, false, `ComposableSingletons$ListenScreenKt$$ExternalSyntheticLambda3`())

@JvmField
val `_lambda$_1866690351`: ComposableLambdaImpl = ComposableLambdaImpl(-1866690351, false, `ComposableSingletons$ListenScreenKt$$ExternalSyntheticLambda4`())

@JvmField
val `_lambda$_313602990`: ComposableLambdaImpl = ComposableLambdaImpl(-313602990, false, `ComposableSingletons$ListenScreenKt$$ExternalSyntheticLambda5`())

/**
 * This block is built from a FeedUpdater lambda class with argument 1, not from a class of this
 * screen.
 */
@JvmField
val `_lambda$_201449307`: ComposableLambdaImpl = ComposableLambdaImpl(-201449307, false, `FeedUpdater$$ExternalSyntheticLambda4`(1))
