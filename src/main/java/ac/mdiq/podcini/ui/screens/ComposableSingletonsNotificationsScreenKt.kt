/*
 * Creates fifteen ComposableLambdaImpl objects as top-level fields of a class named
 * ComposableSingletons$NotificationsScreenKt, each built once when that class is initialized and
 * returned unchanged on every read. Each entry pairs an integer key, repeated in its property name
 * with '_' for a minus sign, with a lambda object and the untracked flag false. All bodies but one
 * are no-argument lambda classes named after this file's class.
 */
@file:JvmName("ComposableSingletons\$NotificationsScreenKt")

package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.sourcing.feed.`FeedUpdateManager$FeedUpdateWorker$$ExternalSyntheticLambda1`

import androidx.compose.runtime.internal.ComposableLambdaImpl

@Suppress("PropertyName")
@JvmField
val `lambda$1896850284`: ComposableLambdaImpl = ComposableLambdaImpl(1896850284, false, `ComposableSingletons$NotificationsScreenKt$$ExternalSyntheticLambda0`())

@Suppress("PropertyName")
@JvmField
val `lambda$174847598`: ComposableLambdaImpl = ComposableLambdaImpl(174847598, false, `ComposableSingletons$NotificationsScreenKt$$ExternalSyntheticLambda6`())

/**
 * The only body here taken from elsewhere: a class declared under FeedUpdateManager's
 * FeedUpdateWorker, built with the byte 1, so editing that class changes this entry as well.
 */
@Suppress("PropertyName")
@JvmField
val `_lambda$_1572801933`: ComposableLambdaImpl = ComposableLambdaImpl(-1572801933, false, `FeedUpdateManager$FeedUpdateWorker$$ExternalSyntheticLambda1`(1.toByte()))

@Suppress("PropertyName")
@JvmField
val `_lambda$_286319628`: ComposableLambdaImpl = ComposableLambdaImpl(-286319628, false, `ComposableSingletons$NotificationsScreenKt$$ExternalSyntheticLambda8`())

@Suppress("PropertyName")
@JvmField
val `_lambda$_1204607153`: ComposableLambdaImpl = ComposableLambdaImpl(-1204607153, false, `ComposableSingletons$NotificationsScreenKt$$ExternalSyntheticLambda9`())

@Suppress("PropertyName")
@JvmField
val `_lambda$_1975196360`: ComposableLambdaImpl = ComposableLambdaImpl(-1975196360, false, `ComposableSingletons$NotificationsScreenKt$$ExternalSyntheticLambda10`())

@Suppress("PropertyName")
@JvmField
val `_lambda$_251666129`: ComposableLambdaImpl = ComposableLambdaImpl(-251666129, false, `ComposableSingletons$NotificationsScreenKt$$ExternalSyntheticLambda11`())

@Suppress("PropertyName")
@JvmField
val `_lambda$_1966579378`: ComposableLambdaImpl = ComposableLambdaImpl(-1966579378, false, `ComposableSingletons$NotificationsScreenKt$$ExternalSyntheticLambda12`())

@Suppress("PropertyName")
@JvmField
val `lambda$6115753`: ComposableLambdaImpl = ComposableLambdaImpl(6115753, false, `ComposableSingletons$NotificationsScreenKt$$ExternalSyntheticLambda13`())

@Suppress("PropertyName")
@JvmField
val `lambda$1755066818`: ComposableLambdaImpl = ComposableLambdaImpl(1755066818, false, `ComposableSingletons$NotificationsScreenKt$$ExternalSyntheticLambda14`())

/**
 * The suffix order restarts at ...Lambda1 after ...Lambda14 and runs to ...Lambda5 at the end, so
 * the key, not the suffix, identifies each entry.
 */
@Suppress("PropertyName")
@JvmField
val `lambda$1432503173`: ComposableLambdaImpl = ComposableLambdaImpl(1432503173, false, `ComposableSingletons$NotificationsScreenKt$$ExternalSyntheticLambda1`())

@Suppress("PropertyName")
@JvmField
val `lambda$1780444909`: ComposableLambdaImpl = ComposableLambdaImpl(1780444909, false, `ComposableSingletons$NotificationsScreenKt$$ExternalSyntheticLambda2`())

@Suppress("PropertyName")
@JvmField
val `_lambda$_671770588`: ComposableLambdaImpl = ComposableLambdaImpl(-671770588, false, `ComposableSingletons$NotificationsScreenKt$$ExternalSyntheticLambda3`())

@Suppress("PropertyName")
@JvmField
val `lambda$838251237`: ComposableLambdaImpl = ComposableLambdaImpl(838251237, false, `ComposableSingletons$NotificationsScreenKt$$ExternalSyntheticLambda4`())

@Suppress("PropertyName")
@JvmField
val `_lambda$_1946694234`: ComposableLambdaImpl = ComposableLambdaImpl(-1946694234, false, `ComposableSingletons$NotificationsScreenKt$$ExternalSyntheticLambda5`())
