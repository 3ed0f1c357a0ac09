/*
 * Holds three shared ComposableLambda values in the same form as the share-receiver set: distinct
 * fixed keys, tracked set to false, and one instance per val.
 */
package ac.mdiq.podcini.activity

import ac.mdiq.podcini.ui.compose.ComposableSingletonsMediaTagsKtExternalSyntheticLambda23
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

val lambda1197455071: ComposableLambda = composableLambdaInstance(
    key = 1197455071,
    tracked = false,
    block = ComposableSingletonsShortcutsActivityKtExternalSyntheticLambda0()
)

/**
 * The key -2002354730 matches the underscored name, and the block is a ui.compose class built with
 * byte argument 1.
 */
val lambda_2002354730: ComposableLambda = composableLambdaInstance(
    key = -2002354730,
    tracked = false,
    block = ComposableSingletonsMediaTagsKtExternalSyntheticLambda23(1.toByte())
)

val lambda_176718953: ComposableLambda = composableLambdaInstance(
    key = -176718953,
    tracked = false,
    block = ComposableSingletonsShortcutsActivityKtExternalSyntheticLambda2()
)
