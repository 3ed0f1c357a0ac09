// ComposableLambdaImpl is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("ComposableSingletons\$UnifiedSearchScreenKt")

package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.sync.`SynchronizationSettings$$ExternalSyntheticLambda5`
import ac.mdiq.podcini.sync.`SynchronizationSettings$$ExternalSyntheticLambda8`
import ac.mdiq.podcini.sync.`SynchronizationSettings$$ExternalSyntheticLambda9`

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.glance.appwidget.`IgnoreResultKt$$ExternalSyntheticLambda0`
import androidx.glance.appwidget.`NormalizeCompositionTreeKt$$ExternalSyntheticLambda2`

@JvmField
val `_lambda$_2051731977`: ComposableLambdaImpl = ComposableLambdaImpl(-2051731977, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda0`())

/**
 * The field name encodes the key: a leading underscore and the `_lambda$_` prefix mark a negative
 * key, so `_lambda$_1306573022` holds -1306573022 while `lambda$1351590652` holds 1351590652; keep
 * name and key in step if either changes.
 */
@JvmField
val `_lambda$_1306573022`: ComposableLambdaImpl = ComposableLambdaImpl(-1306573022, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda11`())

/**
 * Unlike most entries, the body here is an instance of a lambda class from the sync package, built
 * with a byte argument of 1, so the behaviour comes from that class rather than from this screen's
 * own lambda classes.
 */
@JvmField
val `_lambda$_1177071425`: ComposableLambdaImpl = ComposableLambdaImpl(-1177071425, false, `SynchronizationSettings$$ExternalSyntheticLambda8`(1.toByte()))

/**
 * Same pattern as the entry above, with a different sync lambda class and the same byte 1; the
 * false flag passed to ComposableLambdaImpl marks the wrapper as untracked, which suits a body
 * fixed once at initialization.
 */
@JvmField
val `_lambda$_1483409094`: ComposableLambdaImpl = ComposableLambdaImpl(-1483409094, false, `SynchronizationSettings$$ExternalSyntheticLambda9`(1.toByte()))

/**
 * Here the body class comes from the Glance app-widget package, again constructed with the byte 1.
 */
@JvmField
val `lambda$1351590652`: ComposableLambdaImpl = ComposableLambdaImpl(1351590652, false, `IgnoreResultKt$$ExternalSyntheticLambda0`(1.toByte()))

@JvmField
val `lambda$1552546878`: ComposableLambdaImpl = ComposableLambdaImpl(1552546878, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda24`())

@JvmField
val `lambda$1672805219`: ComposableLambdaImpl = ComposableLambdaImpl(1672805219, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda25`())

@JvmField
val `lambda$1406851610`: ComposableLambdaImpl = ComposableLambdaImpl(1406851610, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda26`())

@JvmField
val `lambda$1857441437`: ComposableLambdaImpl = ComposableLambdaImpl(1857441437, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda27`())

@JvmField
val `lambda$877255207`: ComposableLambdaImpl = ComposableLambdaImpl(877255207, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda28`())

@JvmField
val `lambda$240836615`: ComposableLambdaImpl = ComposableLambdaImpl(240836615, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda1`())

@JvmField
val `_lambda$_880020198`: ComposableLambdaImpl = ComposableLambdaImpl(-880020198, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda2`())

/**
 * Another body borrowed from the Glance app-widget package with the byte 1; the wrapper key alone
 * tells this entry apart from the others inside the Compose runtime.
 */
@JvmField
val `lambda$2128965147`: ComposableLambdaImpl = ComposableLambdaImpl(2128965147, false, `NormalizeCompositionTreeKt$$ExternalSyntheticLambda2`(1.toByte()))

@JvmField
val `lambda$451604750`: ComposableLambdaImpl = ComposableLambdaImpl(451604750, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda4`())

@JvmField
val `lambda$899167304`: ComposableLambdaImpl = ComposableLambdaImpl(899167304, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda5`())

@JvmField
val `_lambda$_183274909`: ComposableLambdaImpl = ComposableLambdaImpl(-183274909, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda6`())

@JvmField
val `_lambda$_1520945908`: ComposableLambdaImpl = ComposableLambdaImpl(-1520945908, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda7`())

@JvmField
val `_lambda$_1252646872`: ComposableLambdaImpl = ComposableLambdaImpl(-1252646872, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda8`())

@JvmField
val `lambda$887564767`: ComposableLambdaImpl = ComposableLambdaImpl(887564767, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda9`())

@JvmField
val `lambda$2001147770`: ComposableLambdaImpl = ComposableLambdaImpl(2001147770, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda10`())

@JvmField
val `lambda$612789760`: ComposableLambdaImpl = ComposableLambdaImpl(612789760, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda12`())

@JvmField
val `_lambda$_2110942753`: ComposableLambdaImpl = ComposableLambdaImpl(-2110942753, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda13`())

@JvmField
val `lambda$1572169638`: ComposableLambdaImpl = ComposableLambdaImpl(1572169638, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda14`())

@JvmField
val `lambda$16210766`: ComposableLambdaImpl = ComposableLambdaImpl(16210766, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda15`())

@JvmField
val `_lambda$_1707930285`: ComposableLambdaImpl = ComposableLambdaImpl(-1707930285, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda16`())

@JvmField
val `lambda$1805833988`: ComposableLambdaImpl = ComposableLambdaImpl(1805833988, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda17`())

@JvmField
val `_lambda$_761988346`: ComposableLambdaImpl = ComposableLambdaImpl(-761988346, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda18`())

/**
 * The sync package supplies this body too, through a third of its lambda classes and the same byte
 * 1.
 */
@JvmField
val `_lambda$_278216309`: ComposableLambdaImpl = ComposableLambdaImpl(-278216309, false, `SynchronizationSettings$$ExternalSyntheticLambda5`(1.toByte()))

/**
 * Every key in this file is distinct; reusing one key for two fields could let the Compose runtime
 * confuse their groups, so a new entry needs a key of its own.
 */
@JvmField
val `lambda$1917752102`: ComposableLambdaImpl = ComposableLambdaImpl(1917752102, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda20`())
