/*
 * Holds shared ComposableLambdaImpl instances that Feeds composables can pass instead of building
 * a new lambda on every recomposition. Each one is a top-level val, so it is created once, when
 * the class named here is loaded, and is then reused. Every instance pairs an integer group key
 * with a body object, and the tracked flag is false throughout. No field reads another, so the
 * order in which they are set up does not matter.
 */
@file:JvmName("ComposableSingletons\$FeedsKt")

package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.text.`SaversKt$$ExternalSyntheticLambda42`

// Composable lambda singletons used by Feeds, keyed by their compose group keys.

@JvmField
val `_lambda$_664937512`: ComposableLambdaImpl = ComposableLambdaImpl(
    -664937512,
    false,
    `ComposableSingletons$FeedsKt$$ExternalSyntheticLambda0`()
)

/**
 * The field name repeats the key. A negative key such as -230775582 becomes the prefix _lambda$_
 * followed by 230775582.
 */
@JvmField
val `_lambda$_230775582`: ComposableLambdaImpl = ComposableLambdaImpl(
    -230775582,
    false,
    `ComposableSingletons$FeedsKt$$ExternalSyntheticLambda4`()
)

@JvmField
val `lambda$140871507`: ComposableLambdaImpl = ComposableLambdaImpl(
    140871507,
    false,
    `ComposableSingletons$FeedsKt$$ExternalSyntheticLambda5`()
)

@JvmField
val `lambda$1587443260`: ComposableLambdaImpl = ComposableLambdaImpl(
    1587443260,
    false,
    `ComposableSingletons$FeedsKt$$ExternalSyntheticLambda6`()
)

@JvmField
val `_lambda$_1763005229`: ComposableLambdaImpl = ComposableLambdaImpl(
    -1763005229,
    false,
    `ComposableSingletons$FeedsKt$$ExternalSyntheticLambda7`()
)

@JvmField
val `_lambda$_35860267`: ComposableLambdaImpl = ComposableLambdaImpl(
    -35860267,
    false,
    `ComposableSingletons$FeedsKt$$ExternalSyntheticLambda8`()
)

@JvmField
val `lambda$258361575`: ComposableLambdaImpl = ComposableLambdaImpl(
    258361575,
    false,
    `ComposableSingletons$FeedsKt$$ExternalSyntheticLambda9`()
)

@JvmField
val `lambda$223941380`: ComposableLambdaImpl = ComposableLambdaImpl(
    223941380,
    false,
    `ComposableSingletons$FeedsKt$$ExternalSyntheticLambda10`()
)

@JvmField
val `_lambda$_1190007891`: ComposableLambdaImpl = ComposableLambdaImpl(
    -1190007891,
    false,
    `ComposableSingletons$FeedsKt$$ExternalSyntheticLambda11`()
)

@JvmField
val `_lambda$_1792349745`: ComposableLambdaImpl = ComposableLambdaImpl(
    -1792349745,
    false,
    `ComposableSingletons$FeedsKt$$ExternalSyntheticLambda12`()
)

@JvmField
val `_lambda$_1999109386`: ComposableLambdaImpl = ComposableLambdaImpl(
    -1999109386,
    false,
    `ComposableSingletons$FeedsKt$$ExternalSyntheticLambda1`()
)

@JvmField
val `_lambda$_1452597637`: ComposableLambdaImpl = ComposableLambdaImpl(
    -1452597637,
    false,
    `ComposableSingletons$FeedsKt$$ExternalSyntheticLambda2`()
)

/**
 * Unlike the others, this body comes from a class in androidx.compose.ui.text and is built with
 * the byte 1.
 */
@JvmField
val `_lambda$_409658802`: ComposableLambdaImpl = ComposableLambdaImpl(
    -409658802,
    false,
    `SaversKt$$ExternalSyntheticLambda42`(1.toByte())
)
