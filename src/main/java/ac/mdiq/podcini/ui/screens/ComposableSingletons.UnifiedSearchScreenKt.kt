/*
 * Holds a fixed set of composable lambda instances. Each one is built once, when the object is
 * first accessed, and then shared by every caller that reads its field. Every field pairs an
 * integer key with a lambda body through composableLambdaInstance and passes false as the tracked
 * flag. Most bodies are lambda classes named after this object. A few are borrowed from the sync
 * and Glance app-widget packages and constructed with the byte 1. No field reads another, so
 * declaration order only fixes the order of creation, and no value changes after initialization.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.sync.`SyncService$processEpisodeActions$2$$ExternalSyntheticLambda0`
import ac.mdiq.podcini.sync.`SynchronizationSettings$$ExternalSyntheticLambda8`
import ac.mdiq.podcini.sync.`SynchronizationSettings$$ExternalSyntheticLambda9`

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.glance.appwidget.`IgnoreResultKt$$ExternalSyntheticLambda0`
import androidx.glance.appwidget.`NormalizeCompositionTreeKt$$ExternalSyntheticLambda2`

/**
 * All fields are initialized in the order written, the first time any of them is read. Each body
 * takes either no constructor argument or only a constant byte, so a shared instance holds nothing
 * that differs between callers.
 */
object `ComposableSingletons$UnifiedSearchScreenKt` {

    @JvmField
    val `_lambda$_2051731977` = composableLambdaInstance(-2051731977, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda0`())

    /**
     * This body comes from a class in the sync package rather than from a class named after this
     * object, and its only constructor argument is the byte 1.
     */
    @JvmField
    val `_lambda$_1306573022` = composableLambdaInstance(-1306573022, false, `SyncService$processEpisodeActions$2$$ExternalSyntheticLambda0`(1.toByte()))

    @JvmField
    val `_lambda$_1177071425` = composableLambdaInstance(-1177071425, false, `SynchronizationSettings$$ExternalSyntheticLambda9`(1.toByte()))

    @JvmField
    val `_lambda$_1483409094` = composableLambdaInstance(-1483409094, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda22`())

    /**
     * The same borrowing pattern recurs here with a Glance app-widget class, again constructed
     * with the byte 1.
     */
    @JvmField
    val `lambda$1351590652` = composableLambdaInstance(1351590652, false, `IgnoreResultKt$$ExternalSyntheticLambda0`(1.toByte()))

    @JvmField
    val `lambda$1552546878` = composableLambdaInstance(1552546878, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda24`())

    @JvmField
    val `lambda$1672805219` = composableLambdaInstance(1672805219, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda25`())

    @JvmField
    val `lambda$1406851610` = composableLambdaInstance(1406851610, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda26`())

    @JvmField
    val `lambda$1857441437` = composableLambdaInstance(1857441437, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda27`())

    @JvmField
    val `lambda$877255207` = composableLambdaInstance(877255207, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda28`())

    @JvmField
    val `lambda$240836615` = composableLambdaInstance(240836615, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda1`())

    /**
     * Every key in this object is distinct. Reusing a key from another field here would give two
     * different bodies the same identity in composition.
     */
    @JvmField
    val `_lambda$_880020198` = composableLambdaInstance(-880020198, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda2`())

    @JvmField
    val `lambda$2128965147` = composableLambdaInstance(2128965147, false, `NormalizeCompositionTreeKt$$ExternalSyntheticLambda2`(1.toByte()))

    @JvmField
    val `lambda$451604750` = composableLambdaInstance(451604750, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda4`())

    @JvmField
    val `lambda$899167304` = composableLambdaInstance(899167304, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda5`())

    @JvmField
    val `_lambda$_183274909` = composableLambdaInstance(-183274909, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda6`())

    @JvmField
    val `_lambda$_1520945908` = composableLambdaInstance(-1520945908, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda7`())

    @JvmField
    val `_lambda$_1252646872` = composableLambdaInstance(-1252646872, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda8`())

    @JvmField
    val `lambda$887564767` = composableLambdaInstance(887564767, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda9`())

    @JvmField
    val `lambda$2001147770` = composableLambdaInstance(2001147770, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda10`())

    @JvmField
    val `lambda$612789760` = composableLambdaInstance(612789760, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda12`())

    @JvmField
    val `_lambda$_2110942753` = composableLambdaInstance(-2110942753, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda13`())

    @JvmField
    val `lambda$1572169638` = composableLambdaInstance(1572169638, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda14`())

    @JvmField
    val `lambda$16210766` = composableLambdaInstance(16210766, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda15`())

    @JvmField
    val `_lambda$_1707930285` = composableLambdaInstance(-1707930285, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda16`())

    @JvmField
    val `lambda$1805833988` = composableLambdaInstance(1805833988, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda17`())

    @JvmField
    val `_lambda$_761988346` = composableLambdaInstance(-761988346, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda18`())

    @JvmField
    val `_lambda$_278216309` = composableLambdaInstance(-278216309, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda19`())

    /**
     * The last field borrows its body from the synchronization settings class, built with the byte
     * 1, and follows the same key and flag rules as the fields above. A new field added here needs
     * a key that no existing field uses.
     */
    @JvmField
    val `lambda$1917752102` = composableLambdaInstance(1917752102, false, `SynchronizationSettings$$ExternalSyntheticLambda8`(1.toByte()))
}
