/*
 * Keeps a fixed set of composable lambdas as top-level values, so each is built once, when the JVM
 * class named by the JvmName annotation initializes, and the same instance is returned on every
 * read. Each value wraps a block object in ComposableLambdaImpl, together with an integer key and
 * with tracking switched off. The values share no state and none refers to another, so their order
 * only sets the order in which they are created.
 */
@file:JvmName("ComposableSingletons\$StatisticsScreenKt")

package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.`FeedsKt$$ExternalSyntheticLambda5`
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.glance.`ImageKt$$ExternalSyntheticLambda2`
import androidx.glance.`ImageKt$$ExternalSyntheticLambda6`

/**
 * JvmField publishes the value as a plain static field with no getter. The first argument becomes
 * the restart-group key the wrapper opens each time it is invoked. Changing it makes composition
 * treat the content as a new group and drop anything remembered inside it.
 */
@JvmField
val `lambda$127477723` = ComposableLambdaImpl(127477723, false, `ComposableSingletons$StatisticsScreenKt$$ExternalSyntheticLambda0`())

@JvmField
val `_lambda$_1578712965` = ComposableLambdaImpl(-1578712965, false, `ImageKt$$ExternalSyntheticLambda6`(1))

@JvmField
val `_lambda$_1280248227` = ComposableLambdaImpl(-1280248227, false, `ComposableSingletons$StatisticsScreenKt$$ExternalSyntheticLambda7`())

@JvmField
val `_lambda$_1637951146` = ComposableLambdaImpl(-1637951146, false, `ComposableSingletons$StatisticsScreenKt$$ExternalSyntheticLambda8`())

@JvmField
val `lambda$1824421100` = ComposableLambdaImpl(1824421100, false, `ComposableSingletons$StatisticsScreenKt$$ExternalSyntheticLambda9`())

@JvmField
val `lambda$1165768205` = ComposableLambdaImpl(1165768205, false, `FeedsKt$$ExternalSyntheticLambda5`(1))

@JvmField
val `_lambda$_1762981044` = ComposableLambdaImpl(-1762981044, false, `ComposableSingletons$StatisticsScreenKt$$ExternalSyntheticLambda11`())

@JvmField
val `lambda$2146089210` = ComposableLambdaImpl(2146089210, false, `ComposableSingletons$StatisticsScreenKt$$ExternalSyntheticLambda12`())

@JvmField
val `_lambda$_2048500175` = ComposableLambdaImpl(-2048500175, false, `ComposableSingletons$StatisticsScreenKt$$ExternalSyntheticLambda13`())

@JvmField
val `_lambda$_884918990` = ComposableLambdaImpl(-884918990, false, `ComposableSingletons$StatisticsScreenKt$$ExternalSyntheticLambda14`())

@JvmField
val `lambda$278662195` = ComposableLambdaImpl(278662195, false, `ComposableSingletons$StatisticsScreenKt$$ExternalSyntheticLambda1`())

@JvmField
val `lambda$1516941757` = ComposableLambdaImpl(1516941757, false, `ImageKt$$ExternalSyntheticLambda2`(1))

@JvmField
val `_lambda$_1652660834` = ComposableLambdaImpl(-1652660834, false, `ComposableSingletons$StatisticsScreenKt$$ExternalSyntheticLambda3`())

@JvmField
val `lambda$1769992701` = ComposableLambdaImpl(1769992701, false, `ComposableSingletons$StatisticsScreenKt$$ExternalSyntheticLambda4`())

/**
 * With tracked set to false, replacing the block inside this wrapper later would not by itself
 * recompose callers that already read it.
 */
@JvmField
val `lambda$256404214` = ComposableLambdaImpl(256404214, false, `ComposableSingletons$StatisticsScreenKt$$ExternalSyntheticLambda5`())
