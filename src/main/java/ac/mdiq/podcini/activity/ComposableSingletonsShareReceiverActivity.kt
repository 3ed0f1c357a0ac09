/*
 * Holds six top-level ComposableLambda values, each built once by composableLambdaInstance from a
 * fixed integer key, tracked set to false and a block object defined elsewhere. Because each is a
 * read-only val, Compose callers share one lambda instance. No call order is needed: each value is
 * set when the file's top-level properties are initialised.
 */
package ac.mdiq.podcini.activity

import ac.mdiq.podcini.ui.compose.ComposableSingletonsMediaTagsKtExternalSyntheticLambda18
import ac.mdiq.podcini.ui.compose.ComposableSingletonsMediaTagsKtExternalSyntheticLambda20
import ac.mdiq.podcini.ui.compose.ComposableSingletonsMediaTagsKtExternalSyntheticLambda21
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

val lambda1035771181: ComposableLambda = composableLambdaInstance(
    key = 1035771181,
    tracked = false,
    block = ComposableSingletonsShareReceiverActivityKtExternalSyntheticLambda0()
)

/**
 * A name with an underscore pairs with a negative key, so lambda_1048829119 uses -1048829119.
 * Unlike lambda1035771181, this block is built from a ui.compose class with a byte argument of 1.
 */
val lambda_1048829119: ComposableLambda = composableLambdaInstance(
    key = -1048829119,
    tracked = false,
    block = ComposableSingletonsMediaTagsKtExternalSyntheticLambda18(1.toByte())
)

val lambda_964075019: ComposableLambda = composableLambdaInstance(
    key = -964075019,
    tracked = false,
    block = ComposableSingletonsShareReceiverActivityKtExternalSyntheticLambda2()
)

val lambda_258761991: ComposableLambda = composableLambdaInstance(
    key = -258761991,
    tracked = false,
    block = ComposableSingletonsShareReceiverActivityKtExternalSyntheticLambda3()
)

val lambda_1427496534: ComposableLambda = composableLambdaInstance(
    key = -1427496534,
    tracked = false,
    block = ComposableSingletonsMediaTagsKtExternalSyntheticLambda20(1.toByte())
)

val lambda_842388138: ComposableLambda = composableLambdaInstance(
    key = -842388138,
    tracked = false,
    block = ComposableSingletonsMediaTagsKtExternalSyntheticLambda21(1.toByte())
)
