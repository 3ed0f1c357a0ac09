/*
 * Holds nineteen composable lambda values, each built once by composableLambdaInstance from an
 * integer key, a false flag and a function object. Callers then read them as shared static fields
 * instead of creating a new lambda on every composition. All nineteen are created together, in
 * declaration order, the first time any field of the object is touched. A constructor that throws
 * in any one entry therefore makes the whole object fail to initialize.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.ui.compose.QueueSwitchDialogKtExternalSyntheticLambda9
import ac.mdiq.podcini.ui.screens.prefscreens.UserInterfaceKtExternalSyntheticLambda2
import androidx.compose.foundation.text.selection.`SelectionState$$ExternalSyntheticLambda0`
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.semantics.`SemanticsSortKt$$ExternalSyntheticLambda1`
import androidx.compose.ui.text.`SaversKt$$ExternalSyntheticLambda0`
import androidx.compose.ui.text.`SaversKt$$ExternalSyntheticLambda12`

/**
 * The opt-in is needed because composableLambdaInstance and ComposableLambda are part of the
 * Compose runtime's internal API, which is gated by ComposeCompilerApi.
 */
@OptIn(ComposeCompilerApi::class)
object ComposableSingletonsLyricsPanelKt {
    /**
     * JvmField exposes each value as a plain static field with no getter, so Java and Kotlin
     * callers read the same single instance.
     */
    @JvmField
    val lambda1: ComposableLambda = composableLambdaInstance(
        -983541134, false, ComposableSingletonsLyricsPanelKtExternalSyntheticLambda0()
    )

    /**
     * Unlike lambda1, this body is a function object declared in another package and built with
     * the argument 1, so its behaviour is defined there rather than in this object.
     */
    @JvmField
    val lambda2: ComposableLambda = composableLambdaInstance(
        -994450650, false, `SemanticsSortKt$$ExternalSyntheticLambda1`(1)
    )

    /**
     * Every entry passes false as the second argument, so none of these lambdas is created as
     * tracked.
     */
    @JvmField
    val lambda3: ComposableLambda = composableLambdaInstance(
        -2099677955, false, ComposableSingletonsLyricsPanelKtExternalSyntheticLambda11()
    )

    @JvmField
    val lambda4: ComposableLambda = composableLambdaInstance(
        359352020, false, QueueSwitchDialogKtExternalSyntheticLambda9()
    )

    @JvmField
    val lambda5: ComposableLambda = composableLambdaInstance(
        2045251955, false, ComposableSingletonsLyricsPanelKtExternalSyntheticLambda13()
    )

    @JvmField
    val lambda6: ComposableLambda = composableLambdaInstance(
        271476349, false, UserInterfaceKtExternalSyntheticLambda2()
    )

    @JvmField
    val lambda7: ComposableLambda = composableLambdaInstance(
        -1122059060, false, `SelectionState$$ExternalSyntheticLambda0`(1)
    )

    @JvmField
    val lambda8: ComposableLambda = composableLambdaInstance(
        -787198987, false, ComposableSingletonsLyricsPanelKtExternalSyntheticLambda16()
    )

    @JvmField
    val lambda9: ComposableLambda = composableLambdaInstance(
        56647196, false, ComposableSingletonsLyricsPanelKtExternalSyntheticLambda17()
    )

    @JvmField
    val lambda10: ComposableLambda = composableLambdaInstance(
        -158181957, false, ComposableSingletonsLyricsPanelKtExternalSyntheticLambda18()
    )

    @JvmField
    val lambda11: ComposableLambda = composableLambdaInstance(
        49284947, false, ComposableSingletonsLyricsPanelKtExternalSyntheticLambda1()
    )

    @JvmField
    val lambda12: ComposableLambda = composableLambdaInstance(
        -82428992, false, ComposableSingletonsLyricsPanelKtExternalSyntheticLambda2()
    )

    /**
     * The keys passed here are all different from one another, and a new entry should get a key
     * that no other entry uses.
     */
    @JvmField
    val lambda13: ComposableLambda = composableLambdaInstance(
        -587840263, false, `SaversKt$$ExternalSyntheticLambda0`(1)
    )

    @JvmField
    val lambda14: ComposableLambda = composableLambdaInstance(
        -380373359, false, ComposableSingletonsLyricsPanelKtExternalSyntheticLambda4()
    )

    @JvmField
    val lambda15: ComposableLambda = composableLambdaInstance(
        -512087298, false, ComposableSingletonsLyricsPanelKtExternalSyntheticLambda5()
    )

    @JvmField
    val lambda16: ComposableLambda = composableLambdaInstance(
        -802669416, false, `SaversKt$$ExternalSyntheticLambda12`(1)
    )

    @JvmField
    val lambda17: ComposableLambda = composableLambdaInstance(
        144497527, false, ComposableSingletonsLyricsPanelKtExternalSyntheticLambda7()
    )

    @JvmField
    val lambda18: ComposableLambda = composableLambdaInstance(
        127836726, false, ComposableSingletonsLyricsPanelKtExternalSyntheticLambda8()
    )

    /**
     * An entry added after this one is created during the same one-time initialization as all the
     * others.
     */
    @JvmField
    val lambda19: ComposableLambda = composableLambdaInstance(
        831740473, false, ComposableSingletonsLyricsPanelKtExternalSyntheticLambda9()
    )
}
