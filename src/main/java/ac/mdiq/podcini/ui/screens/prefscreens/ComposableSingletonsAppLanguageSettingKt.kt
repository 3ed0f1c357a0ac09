/*
 * Keeps three composable blocks as static fields, wrapped once on first access to the object and
 * reused afterwards.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.glance.layout.BoxLambda1

object `ComposableSingletons$AppLanguageSettingKt` {

    @JvmField
    val `lambda$461993911` = ComposableLambdaImpl(461993911, false, AppLanguageSettingLambda0())

    @JvmField
    val `lambda$8122102` = ComposableLambdaImpl(8122102, false, AppLanguageSettingLambda1())

    /**
     * Negative key; the underscores in the field name stand for the minus sign.
     */
    @JvmField
    val `_lambda$_407017285` = ComposableLambdaImpl(-407017285, false, BoxLambda1(2.toByte()))
}
