/*
 * Creates twenty-one ComposableLambdaImpl objects as top-level fields of a class named
 * ComposableSingletons$LogsScreenKt, each built once at class initialization and shared by every
 * reader afterward. Each pairs an integer key, repeated in the property name, with a lambda
 * object, and passes false as the tracked flag. Most bodies are no-argument lambda classes named
 * after this file's class, while the last two come from imported classes built with the byte 1.
 * The entries are independent and never reassigned.
 */
@file:JvmName("ComposableSingletons\$LogsScreenKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.playback.`TTSEngine$doTTS$2$$ExternalSyntheticLambda3`

import androidx.compose.material3.`TextFieldMeasurePolicy$$ExternalSyntheticLambda3`
import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * The false argument is ComposableLambdaImpl's tracked flag, so this instance does not record the
 * scopes that call it for later invalidation, which matches a body fixed once at initialization
 * and never replaced here.
 */
@Suppress("PropertyName")
@JvmField
val `lambda$1787220912`: ComposableLambdaImpl = ComposableLambdaImpl(1787220912, false, `ComposableSingletons$LogsScreenKt$$ExternalSyntheticLambda0`())

@Suppress("PropertyName")
@JvmField
val `lambda$2098525017`: ComposableLambdaImpl = ComposableLambdaImpl(2098525017, false, `ComposableSingletons$LogsScreenKt$$ExternalSyntheticLambda11`())

@Suppress("PropertyName")
@JvmField
val `_lambda$_884760259`: ComposableLambdaImpl = ComposableLambdaImpl(-884760259, false, `ComposableSingletons$LogsScreenKt$$ExternalSyntheticLambda13`())

@Suppress("PropertyName")
@JvmField
val `_lambda$_1655224283`: ComposableLambdaImpl = ComposableLambdaImpl(-1655224283, false, `ComposableSingletons$LogsScreenKt$$ExternalSyntheticLambda14`())

@Suppress("PropertyName")
@JvmField
val `lambda$1888076071`: ComposableLambdaImpl = ComposableLambdaImpl(1888076071, false, `ComposableSingletons$LogsScreenKt$$ExternalSyntheticLambda15`())

@Suppress("PropertyName")
@JvmField
val `lambda$797154348`: ComposableLambdaImpl = ComposableLambdaImpl(797154348, false, `ComposableSingletons$LogsScreenKt$$ExternalSyntheticLambda16`())

@Suppress("PropertyName")
@JvmField
val `lambda$421320877`: ComposableLambdaImpl = ComposableLambdaImpl(421320877, false, `ComposableSingletons$LogsScreenKt$$ExternalSyntheticLambda17`())

@Suppress("PropertyName")
@JvmField
val `lambda$1292878581`: ComposableLambdaImpl = ComposableLambdaImpl(1292878581, false, `ComposableSingletons$LogsScreenKt$$ExternalSyntheticLambda18`())

@Suppress("PropertyName")
@JvmField
val `_lambda$_1329769956`: ComposableLambdaImpl = ComposableLambdaImpl(-1329769956, false, `ComposableSingletons$LogsScreenKt$$ExternalSyntheticLambda19`())

@Suppress("PropertyName")
@JvmField
val `_lambda$_2062848095`: ComposableLambdaImpl = ComposableLambdaImpl(-2062848095, false, `ComposableSingletons$LogsScreenKt$$ExternalSyntheticLambda20`())

/**
 * Lambda class suffixes do not follow key order or declaration order: key 1007340016 uses
 * ...Lambda1 right after key -2062848095 uses ...Lambda20, so find an entry by its key rather than
 * by its position or suffix.
 */
@Suppress("PropertyName")
@JvmField
val `lambda$1007340016`: ComposableLambdaImpl = ComposableLambdaImpl(1007340016, false, `ComposableSingletons$LogsScreenKt$$ExternalSyntheticLambda1`())

@Suppress("PropertyName")
@JvmField
val `_lambda$_1054316441`: ComposableLambdaImpl = ComposableLambdaImpl(-1054316441, false, `ComposableSingletons$LogsScreenKt$$ExternalSyntheticLambda2`())

@Suppress("PropertyName")
@JvmField
val `_lambda$_957460254`: ComposableLambdaImpl = ComposableLambdaImpl(-957460254, false, `ComposableSingletons$LogsScreenKt$$ExternalSyntheticLambda3`())

@Suppress("PropertyName")
@JvmField
val `_lambda$_1206354878`: ComposableLambdaImpl = ComposableLambdaImpl(-1206354878, false, `ComposableSingletons$LogsScreenKt$$ExternalSyntheticLambda4`())

@Suppress("PropertyName")
@JvmField
val `lambda$1612898720`: ComposableLambdaImpl = ComposableLambdaImpl(1612898720, false, `ComposableSingletons$LogsScreenKt$$ExternalSyntheticLambda5`())

@Suppress("PropertyName")
@JvmField
val `_lambda$_1866741515`: ComposableLambdaImpl = ComposableLambdaImpl(-1866741515, false, `ComposableSingletons$LogsScreenKt$$ExternalSyntheticLambda6`())

@Suppress("PropertyName")
@JvmField
val `lambda$346786119`: ComposableLambdaImpl = ComposableLambdaImpl(346786119, false, `ComposableSingletons$LogsScreenKt$$ExternalSyntheticLambda7`())

@Suppress("PropertyName")
@JvmField
val `lambda$1510367304`: ComposableLambdaImpl = ComposableLambdaImpl(1510367304, false, `ComposableSingletons$LogsScreenKt$$ExternalSyntheticLambda8`())

@Suppress("PropertyName")
@JvmField
val `_lambda$_1621018807`: ComposableLambdaImpl = ComposableLambdaImpl(-1621018807, false, `ComposableSingletons$LogsScreenKt$$ExternalSyntheticLambda9`())

/**
 * Built from a class imported from androidx.compose.material3 with the byte 1, unlike the
 * no-argument lambdas above it, so this body lives outside this app's packages.
 */
@Suppress("PropertyName")
@JvmField
val `_lambda$_457437622`: ComposableLambdaImpl = ComposableLambdaImpl(-457437622, false, `TextFieldMeasurePolicy$$ExternalSyntheticLambda3`(1.toByte()))

/**
 * Its body comes from a class declared under TTSEngine in the playback package, again built with
 * the byte 1; any change to that class reaches this entry too.
 */
@Suppress("PropertyName")
@JvmField
val `_lambda$_1318311998`: ComposableLambdaImpl = ComposableLambdaImpl(-1318311998, false, `TTSEngine$doTTS$2$$ExternalSyntheticLambda3`(1.toByte()))
