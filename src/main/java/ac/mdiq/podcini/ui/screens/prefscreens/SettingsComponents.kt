/*
 * Keeps shared ComposableLambdaImpl instances, each binding a fixed integer key to an unchanging
 * lambda body, built once on first access and exposed as static fields. The suppression lets the
 * file use classes hidden by Kotlin's visibility rules.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.navigation3.scene.`ComposableSingletons$SceneSetupNavEntryDecoratorKt$$ExternalSyntheticLambda0`

// Shared composable lambda instances used by the settings components.
object `ComposableSingletons$SettingsComponentsKt` {
    @JvmField val `lambda$1524743615` = ComposableLambdaImpl(1524743615, false, `ComposableSingletons$SettingsComponentsKt$$ExternalSyntheticLambda0`())
    @JvmField val `lambda$1591095566` = ComposableLambdaImpl(1591095566, false, `ComposableSingletons$SettingsComponentsKt$$ExternalSyntheticLambda1`())
    @JvmField val `lambda$881365668` = ComposableLambdaImpl(881365668, false, `ComposableSingletons$SettingsComponentsKt$$ExternalSyntheticLambda2`())
    /**
     * The leading underscores stand for a negative key, here -351529957.
     */
    @JvmField val `_lambda$_351529957` = ComposableLambdaImpl(-351529957, false, `ComposableSingletons$SettingsComponentsKt$$ExternalSyntheticLambda3`())
    @JvmField val `_lambda$_421056621` = ComposableLambdaImpl(-421056621, false, `ComposableSingletons$SettingsComponentsKt$$ExternalSyntheticLambda4`())
    /**
     * This body is a class from androidx.navigation3.scene, built with the byte argument 1, not
     * one of this object's own lambda classes.
     */
    @JvmField val `lambda$1475922837` = ComposableLambdaImpl(1475922837, false, `ComposableSingletons$SceneSetupNavEntryDecoratorKt$$ExternalSyntheticLambda0`(1.toByte()))
}
