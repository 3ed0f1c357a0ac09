/*
 * Collects thirty-two ComposableLambda singletons for ComposableSingletons$MediaTagsKt, each
 * created once at class initialization and then shared by every composition that reads the field.
 * Most blocks come from this file's own numbered block classes. Two come from classes imported
 * from other packages, and a run of four passes a Byte of 0 to its block's constructor.
 */
@file:JvmName("ComposableSingletons\$MediaTagsKt")

package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.activity.`MainActivity$$ExternalSyntheticLambda24`
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.coroutines.`CombinedContext$$ExternalSyntheticLambda0`

// Singleton composable lambdas, keyed by their compose group key

@JvmField
val `lambda$1255561321`: ComposableLambda = composableLambdaInstance(1255561321, false, `ComposableSingletons$MediaTagsKt$$ExternalSyntheticLambda0`())

/**
 * The block is built from a class in the kotlin.coroutines package with a Byte argument of 1; the
 * group key, not the block's class, is what the composer uses to identify this lambda's group.
 */
@JvmField
val `lambda$509071910`: ComposableLambda = composableLambdaInstance(509071910, false, `CombinedContext$$ExternalSyntheticLambda0`(1.toByte()))

/**
 * Underscores replace the minus sign of key -657280393, the pattern every negative-key field in
 * this file follows.
 */
@JvmField
val `_lambda$_657280393`: ComposableLambda = composableLambdaInstance(-657280393, false, `ComposableSingletons$MediaTagsKt$$ExternalSyntheticLambda22`())

/**
 * The false argument is the tracked flag, so this instance keeps no record of the composition
 * scopes that call it; that matches a block that is fixed at construction and never replaced.
 */
@JvmField
val `lambda$2100008622`: ComposableLambda = composableLambdaInstance(2100008622, false, `ComposableSingletons$MediaTagsKt$$ExternalSyntheticLambda25`())

@JvmField
val `_lambda$_1364603810`: ComposableLambda = composableLambdaInstance(-1364603810, false, `ComposableSingletons$MediaTagsKt$$ExternalSyntheticLambda26`())

@JvmField
val `_lambda$_1135933442`: ComposableLambda = composableLambdaInstance(-1135933442, false, `ComposableSingletons$MediaTagsKt$$ExternalSyntheticLambda27`())

@JvmField
val `lambda$1886165180`: ComposableLambda = composableLambdaInstance(1886165180, false, `ComposableSingletons$MediaTagsKt$$ExternalSyntheticLambda28`())

@JvmField
val `lambda$1961823596`: ComposableLambda = composableLambdaInstance(1961823596, false, `ComposableSingletons$MediaTagsKt$$ExternalSyntheticLambda29`())

@JvmField
val `lambda$1681525896`: ComposableLambda = composableLambdaInstance(1681525896, false, `ComposableSingletons$MediaTagsKt$$ExternalSyntheticLambda30`())

@JvmField
val `_lambda$_1523247253`: ComposableLambda = composableLambdaInstance(-1523247253, false, `ComposableSingletons$MediaTagsKt$$ExternalSyntheticLambda31`())

/**
 * Block class numbers do not follow declaration order, since Lambda1 appears after Lambda31, so
 * look up a field by its key rather than by its position.
 */
@JvmField
val `_lambda$_1469419240`: ComposableLambda = composableLambdaInstance(-1469419240, false, `ComposableSingletons$MediaTagsKt$$ExternalSyntheticLambda1`())

@JvmField
val `lambda$1496005734`: ComposableLambda = composableLambdaInstance(1496005734, false, `ComposableSingletons$MediaTagsKt$$ExternalSyntheticLambda2`())

@JvmField
val `_lambda$_699223132`: ComposableLambda = composableLambdaInstance(-699223132, false, `ComposableSingletons$MediaTagsKt$$ExternalSyntheticLambda3`())

@JvmField
val `_lambda$_498908865`: ComposableLambda = composableLambdaInstance(-498908865, false, `ComposableSingletons$MediaTagsKt$$ExternalSyntheticLambda4`())

/**
 * This block's class comes from the activity package and is built with a Byte of 1, like the
 * imported block above with key 509071910.
 */
@JvmField
val `lambda$550960350`: ComposableLambda = composableLambdaInstance(550960350, false, `MainActivity$$ExternalSyntheticLambda24`(1.toByte()))

@JvmField
val `lambda$517220912`: ComposableLambda = composableLambdaInstance(517220912, false, `ComposableSingletons$MediaTagsKt$$ExternalSyntheticLambda6`())

@JvmField
val `_lambda$_1845774545`: ComposableLambda = composableLambdaInstance(-1845774545, false, `ComposableSingletons$MediaTagsKt$$ExternalSyntheticLambda7`())

@JvmField
val `lambda$1116450634`: ComposableLambda = composableLambdaInstance(1116450634, false, `ComposableSingletons$MediaTagsKt$$ExternalSyntheticLambda8`())

@JvmField
val `lambda$1687527809`: ComposableLambda = composableLambdaInstance(1687527809, false, `ComposableSingletons$MediaTagsKt$$ExternalSyntheticLambda9`())

/**
 * Through key -1223037785 the block classes receive a Byte of 0, whereas the imported classes
 * elsewhere in this file receive 1.
 */
@JvmField
val `lambda$1046441666`: ComposableLambda = composableLambdaInstance(1046441666, false, `ComposableSingletons$MediaTagsKt$$ExternalSyntheticLambda10`(0.toByte()))

@JvmField
val `lambda$405355523`: ComposableLambda = composableLambdaInstance(405355523, false, `ComposableSingletons$MediaTagsKt$$ExternalSyntheticLambda12`(0.toByte()))

@JvmField
val `_lambda$_703745498`: ComposableLambda = composableLambdaInstance(-703745498, false, `ComposableSingletons$MediaTagsKt$$ExternalSyntheticLambda13`(0.toByte()))

@JvmField
val `_lambda$_1223037785`: ComposableLambda = composableLambdaInstance(-1223037785, false, `ComposableSingletons$MediaTagsKt$$ExternalSyntheticLambda14`(0.toByte()))

/**
 * From here to the end the blocks again take no constructor argument.
 */
@JvmField
val `lambda$1141864499`: ComposableLambda = composableLambdaInstance(1141864499, false, `ComposableSingletons$MediaTagsKt$$ExternalSyntheticLambda15`())

@JvmField
val `lambda$712206193`: ComposableLambda = composableLambdaInstance(712206193, false, `ComposableSingletons$MediaTagsKt$$ExternalSyntheticLambda16`())

@JvmField
val `lambda$837361932`: ComposableLambda = composableLambdaInstance(837361932, false, `ComposableSingletons$MediaTagsKt$$ExternalSyntheticLambda17`())

@JvmField
val `lambda$622532779`: ComposableLambda = composableLambdaInstance(622532779, false, `ComposableSingletons$MediaTagsKt$$ExternalSyntheticLambda18`())

@JvmField
val `_lambda$_933605238`: ComposableLambda = composableLambdaInstance(-933605238, false, `ComposableSingletons$MediaTagsKt$$ExternalSyntheticLambda19`())

@JvmField
val `_lambda$_445670925`: ComposableLambda = composableLambdaInstance(-445670925, false, `ComposableSingletons$MediaTagsKt$$ExternalSyntheticLambda20`())

@JvmField
val `_lambda$_1333708462`: ComposableLambda = composableLambdaInstance(-1333708462, false, `ComposableSingletons$MediaTagsKt$$ExternalSyntheticLambda21`())

@JvmField
val `_lambda$_2043085363`: ComposableLambda = composableLambdaInstance(-2043085363, false, `ComposableSingletons$MediaTagsKt$$ExternalSyntheticLambda23`())

/**
 * Changing a key changes the group key passed to the composer whenever this lambda is invoked,
 * which alters how Compose matches its content across recompositions.
 */
@JvmField
val `lambda$469750927`: ComposableLambda = composableLambdaInstance(469750927, false, `ComposableSingletons$MediaTagsKt$$ExternalSyntheticLambda24`())
