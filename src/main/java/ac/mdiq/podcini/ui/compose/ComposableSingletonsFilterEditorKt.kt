/*
 * Keeps the composable lambdas used by FilterEditor as shared singletons. Each top-level val is
 * built once when the class named here loads, pairs a fixed group key with a body object, and is
 * reused rather than rebuilt on recomposition.
 */
@file:JvmName("ComposableSingletons\$FilterEditorKt")

package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.text.`SaversKt$$ExternalSyntheticLambda9`
import androidx.compose.ui.text.`Savers_androidKt$$ExternalSyntheticLambda0`

// Composable lambda singletons used by FilterEditor, keyed by their compose group keys.

@JvmField
val `_lambda$_1058433519`: ComposableLambdaImpl = ComposableLambdaImpl(
    -1058433519,
    false,
    `ComposableSingletons$FilterEditorKt$$ExternalSyntheticLambda0`()
)

@JvmField
val `lambda$2012889412`: ComposableLambdaImpl = ComposableLambdaImpl(
    2012889412,
    false,
    `ComposableSingletons$FilterEditorKt$$ExternalSyntheticLambda1`()
)

/**
 * In this field and the next, the body is an instance from androidx.compose.ui.text created with
 * the byte 1, rather than a no-argument class of this file.
 */
@JvmField
val `lambda$1808221483`: ComposableLambdaImpl = ComposableLambdaImpl(
    1808221483,
    false,
    `SaversKt$$ExternalSyntheticLambda9`(1.toByte())
)

@JvmField
val `lambda$1251924187`: ComposableLambdaImpl = ComposableLambdaImpl(
    1251924187,
    false,
    `Savers_androidKt$$ExternalSyntheticLambda0`(1.toByte())
)

@JvmField
val `_lambda$_506603616`: ComposableLambdaImpl = ComposableLambdaImpl(
    -506603616,
    false,
    `ComposableSingletons$FilterEditorKt$$ExternalSyntheticLambda4`()
)

@JvmField
val `_lambda$_1530601184`: ComposableLambdaImpl = ComposableLambdaImpl(
    -1530601184,
    false,
    `ComposableSingletons$FilterEditorKt$$ExternalSyntheticLambda5`()
)

@JvmField
val `lambda$963288009`: ComposableLambdaImpl = ComposableLambdaImpl(
    963288009,
    false,
    `ComposableSingletons$FilterEditorKt$$ExternalSyntheticLambda6`()
)

/**
 * Changing a key changes the identity Compose uses for this lambda's group. Each key therefore
 * stays paired with its field, whose name repeats it.
 */
@JvmField
val `_lambda$_1220987928`: ComposableLambdaImpl = ComposableLambdaImpl(
    -1220987928,
    false,
    `ComposableSingletons$FilterEditorKt$$ExternalSyntheticLambda7`()
)

@JvmField
val `lambda$889703431`: ComposableLambdaImpl = ComposableLambdaImpl(
    889703431,
    false,
    `ComposableSingletons$FilterEditorKt$$ExternalSyntheticLambda8`()
)
