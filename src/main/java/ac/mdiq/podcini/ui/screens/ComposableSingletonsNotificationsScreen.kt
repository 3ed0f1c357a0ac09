/*
 * Fourteen single-instance composable lambdas for the notifications screen sit as public static
 * fields of one JVM class, whose name carries a literal dollar sign through the escaped \$. Each
 * is made once when the class initializes and is reused by every composition. Ten blocks come from
 * this screen's own lambda classes, two from FeedsKt in the database package and two from a
 * Material 3 internal utility class.
 */
@file:JvmName("ComposableSingletons\$NotificationsScreenKt")

package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.`FeedsKt$$ExternalSyntheticLambda8`
import ac.mdiq.podcini.storage.database.`FeedsKt$$ExternalSyntheticLambda9`

import androidx.compose.material3.internal.`AccessibilityUtilKt$$ExternalSyntheticLambda0`
import androidx.compose.material3.internal.`AccessibilityUtilKt$$ExternalSyntheticLambda2`
import androidx.compose.runtime.internal.ComposableLambdaImpl

// Shared composable lambdas of the notifications screen, each wrapped under its compose group key
@JvmField
val `lambda$1896850284`: ComposableLambdaImpl = ComposableLambdaImpl(1896850284, false, `ComposableSingletons$NotificationsScreenKt$$ExternalSyntheticLambda0`())

@JvmField
val `lambda$174847598`: ComposableLambdaImpl = ComposableLambdaImpl(174847598, false, `ComposableSingletons$NotificationsScreenKt$$ExternalSyntheticLambda6`())

@JvmField
val `_lambda$_1572801933`: ComposableLambdaImpl = ComposableLambdaImpl(-1572801933, false, `ComposableSingletons$NotificationsScreenKt$$ExternalSyntheticLambda7`())

@JvmField
val `_lambda$_286319628`: ComposableLambdaImpl = ComposableLambdaImpl(-286319628, false, `ComposableSingletons$NotificationsScreenKt$$ExternalSyntheticLambda8`())

@JvmField
val `_lambda$_1161773868`: ComposableLambdaImpl = ComposableLambdaImpl(-1161773868, false, `ComposableSingletons$NotificationsScreenKt$$ExternalSyntheticLambda9`())

/**
 * These two blocks reuse FeedsKt lambda classes, each constructed with argument 1. Their bodies
 * live in those classes, so the key is the only thing this file sets for them.
 */
@JvmField
val `lambda$1202776957`: ComposableLambdaImpl = ComposableLambdaImpl(1202776957, false, `FeedsKt$$ExternalSyntheticLambda8`(1))

@JvmField
val `_lambda$_1720415528`: ComposableLambdaImpl = ComposableLambdaImpl(-1720415528, false, `FeedsKt$$ExternalSyntheticLambda9`(1))

@JvmField
val `lambda$6115753`: ComposableLambdaImpl = ComposableLambdaImpl(6115753, false, `ComposableSingletons$NotificationsScreenKt$$ExternalSyntheticLambda12`())

@JvmField
val `_lambda$_1183020768`: ComposableLambdaImpl = ComposableLambdaImpl(-1183020768, false, `ComposableSingletons$NotificationsScreenKt$$ExternalSyntheticLambda13`())

/**
 * These two blocks reuse Material 3 internal classes with argument 1, which ties the fields to a
 * library class rather than to app code.
 */
@JvmField
val `lambda$254982859`: ComposableLambdaImpl = ComposableLambdaImpl(254982859, false, `AccessibilityUtilKt$$ExternalSyntheticLambda0`(1))

@JvmField
val `_lambda$_1966579378`: ComposableLambdaImpl = ComposableLambdaImpl(-1966579378, false, `AccessibilityUtilKt$$ExternalSyntheticLambda2`(1))

@JvmField
val `lambda$1780444909`: ComposableLambdaImpl = ComposableLambdaImpl(1780444909, false, `ComposableSingletons$NotificationsScreenKt$$ExternalSyntheticLambda2`())

@JvmField
val `_lambda$_671770588`: ComposableLambdaImpl = ComposableLambdaImpl(-671770588, false, `ComposableSingletons$NotificationsScreenKt$$ExternalSyntheticLambda3`())

@JvmField
val `lambda$838251237`: ComposableLambdaImpl = ComposableLambdaImpl(838251237, false, `ComposableSingletons$NotificationsScreenKt$$ExternalSyntheticLambda4`())

/**
 * The negative key -1946694234 maps to the name _lambda$_1946694234, and keeping that naming lets
 * callers find the field by its key.
 */
@JvmField
val `_lambda$_1946694234`: ComposableLambdaImpl = ComposableLambdaImpl(-1946694234, false, `ComposableSingletons$NotificationsScreenKt$$ExternalSyntheticLambda5`())
