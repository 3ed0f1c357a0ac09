/*
 * Provides the fixed composable lambdas that FileTagManager code passes around. Each one is built
 * once as a top-level val when the class named here loads, and the same instance is used on every
 * later call. Each ComposableLambdaImpl ties a group key, which Compose uses to identify the
 * lambda's group, to the body it runs. tracked is false for all of them, so none records the
 * scopes that call it for later invalidation; that fits bodies that are never replaced.
 */
@file:JvmName("ComposableSingletons\$FileTagManagerKt")

package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.text.`SaversKt$$ExternalSyntheticLambda51`
import androidx.compose.ui.text.`SaversKt$$ExternalSyntheticLambda53`

// Composable lambda singletons used by FileTagManager, keyed by their compose group keys.

@JvmField
val `_lambda$_351120995`: ComposableLambdaImpl = ComposableLambdaImpl(
    -351120995,
    false,
    `ComposableSingletons$FileTagManagerKt$$ExternalSyntheticLambda0`()
)

@JvmField
val `_lambda$_2139356986`: ComposableLambdaImpl = ComposableLambdaImpl(
    -2139356986,
    false,
    `ComposableSingletons$FileTagManagerKt$$ExternalSyntheticLambda5`()
)

/**
 * A positive key such as 282396773 keeps the plain lambda$ prefix, followed by the number as it
 * is.
 */
@JvmField
val `lambda$282396773`: ComposableLambdaImpl = ComposableLambdaImpl(
    282396773,
    false,
    `ComposableSingletons$FileTagManagerKt$$ExternalSyntheticLambda6`()
)

@JvmField
val `_lambda$_1590816764`: ComposableLambdaImpl = ComposableLambdaImpl(
    -1590816764,
    false,
    `ComposableSingletons$FileTagManagerKt$$ExternalSyntheticLambda7`()
)

@JvmField
val `_lambda$_1528262778`: ComposableLambdaImpl = ComposableLambdaImpl(
    -1528262778,
    false,
    `ComposableSingletons$FileTagManagerKt$$ExternalSyntheticLambda8`()
)

@JvmField
val `_lambda$_1773885313`: ComposableLambdaImpl = ComposableLambdaImpl(
    -1773885313,
    false,
    `ComposableSingletons$FileTagManagerKt$$ExternalSyntheticLambda9`()
)

@JvmField
val `lambda$469448856`: ComposableLambdaImpl = ComposableLambdaImpl(
    469448856,
    false,
    `ComposableSingletons$FileTagManagerKt$$ExternalSyntheticLambda10`()
)

/**
 * This body and the one at key 495685735 are classes from androidx.compose.ui.text, each built
 * with the byte 1, while the rest use classes of this file.
 */
@JvmField
val `_lambda$_1971777945`: ComposableLambdaImpl = ComposableLambdaImpl(
    -1971777945,
    false,
    `SaversKt$$ExternalSyntheticLambda51`(1.toByte())
)

@JvmField
val `_lambda$_578398402`: ComposableLambdaImpl = ComposableLambdaImpl(
    -578398402,
    false,
    `ComposableSingletons$FileTagManagerKt$$ExternalSyntheticLambda12`()
)

@JvmField
val `lambda$495685735`: ComposableLambdaImpl = ComposableLambdaImpl(
    495685735,
    false,
    `SaversKt$$ExternalSyntheticLambda53`(1.toByte())
)

/**
 * The number in a body class name does not follow the order of the fields. The pairing exists only
 * in this call, so keep each key and its body together when moving entries.
 */
@JvmField
val `lambda$524643707`: ComposableLambdaImpl = ComposableLambdaImpl(
    524643707,
    false,
    `ComposableSingletons$FileTagManagerKt$$ExternalSyntheticLambda1`()
)

@JvmField
val `_lambda$_1403152095`: ComposableLambdaImpl = ComposableLambdaImpl(
    -1403152095,
    false,
    `ComposableSingletons$FileTagManagerKt$$ExternalSyntheticLambda2`()
)

@JvmField
val `_lambda$_2085495151`: ComposableLambdaImpl = ComposableLambdaImpl(
    -2085495151,
    false,
    `ComposableSingletons$FileTagManagerKt$$ExternalSyntheticLambda3`()
)

@JvmField
val `lambda$358722084`: ComposableLambdaImpl = ComposableLambdaImpl(
    358722084,
    false,
    `ComposableSingletons$FileTagManagerKt$$ExternalSyntheticLambda4`()
)
