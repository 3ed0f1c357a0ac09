/*
 * Holds one long-lived ComposableLambdaImpl for each piece of PlaylistControls content. Every
 * instance is built once, when the file class initializes, so all readers get the same object.
 * Each field pairs an integer group key with a block object. The Compose runtime uses the key to
 * identify that lambda's group, and the field name repeats it. JvmName fixes the JVM class that
 * holds these fields, and JvmField exposes each one as a plain static field with no getter.
 */
@file:JvmName("ComposableSingletons\$PlaylistControlsKt")

package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.activity.`ShareReceiverActivity$Companion$$ExternalSyntheticLambda3`
import ac.mdiq.podcini.activity.`ShareReceiverActivity$Companion$$ExternalSyntheticLambda4`
import ac.mdiq.podcini.activity.`ShareReceiverActivity$Companion$$ExternalSyntheticLambda5`
import ac.mdiq.podcini.ui.screens.prefscreens.`PrefsScreenKt$$ExternalSyntheticLambda19`

import androidx.compose.runtime.internal.ComposableLambdaImpl

// Shared composable lambda instances for PlaylistControls, keyed by their compose group keys.

@JvmField
val `_lambda$_831881012` = ComposableLambdaImpl(-831881012, false, `ComposableSingletons$PlaylistControlsKt$$ExternalSyntheticLambda0`())

/**
 * A negative key is spelled with an underscore in place of the minus sign. Key -1266386610 gives
 * `_lambda$_1266386610`, while a positive key such as 1351569843 gives `lambda$1351569843`.
 */
@JvmField
val `_lambda$_1266386610` = ComposableLambdaImpl(-1266386610, false, `ComposableSingletons$PlaylistControlsKt$$ExternalSyntheticLambda11`())

/**
 * Every entry passes false as the second argument, so the runtime keeps no record of recompose
 * scopes for these blocks.
 */
@JvmField
val `_lambda$_1681525997` = ComposableLambdaImpl(-1681525997, false, `ComposableSingletons$PlaylistControlsKt$$ExternalSyntheticLambda15`())

@JvmField
val `_lambda$_1284476791` = ComposableLambdaImpl(-1284476791, false, `ComposableSingletons$PlaylistControlsKt$$ExternalSyntheticLambda16`())

@JvmField
val `_lambda$_1244482629` = ComposableLambdaImpl(-1244482629, false, `ComposableSingletons$PlaylistControlsKt$$ExternalSyntheticLambda17`())

@JvmField
val `lambda$1351569843` = ComposableLambdaImpl(1351569843, false, `ComposableSingletons$PlaylistControlsKt$$ExternalSyntheticLambda18`())

/**
 * This block and two later ones reuse lambda classes imported from the activity package, each
 * constructed with the byte value 1, instead of classes named after this file.
 */
@JvmField
val `_lambda$_1422577238` = ComposableLambdaImpl(-1422577238, false, `ShareReceiverActivity$Companion$$ExternalSyntheticLambda3`(1.toByte()))

@JvmField
val `_lambda$_2056391129` = ComposableLambdaImpl(-2056391129, false, `ShareReceiverActivity$Companion$$ExternalSyntheticLambda5`(1.toByte()))

@JvmField
val `_lambda$_802163366` = ComposableLambdaImpl(-802163366, false, `ComposableSingletons$PlaylistControlsKt$$ExternalSyntheticLambda21`())

@JvmField
val `lambda$111443755` = ComposableLambdaImpl(111443755, false, `ComposableSingletons$PlaylistControlsKt$$ExternalSyntheticLambda22`())

@JvmField
val `lambda$46165446` = ComposableLambdaImpl(46165446, false, `ShareReceiverActivity$Companion$$ExternalSyntheticLambda4`(1.toByte()))

/**
 * A field's key and the numeric suffix of its block class are unrelated, and neither follows the
 * order of the fields.
 */
@JvmField
val `lambda$837028309` = ComposableLambdaImpl(837028309, false, `ComposableSingletons$PlaylistControlsKt$$ExternalSyntheticLambda2`())

@JvmField
val `lambda$2133483223` = ComposableLambdaImpl(2133483223, false, `ComposableSingletons$PlaylistControlsKt$$ExternalSyntheticLambda3`())

@JvmField
val `lambda$1665647871` = ComposableLambdaImpl(1665647871, false, `ComposableSingletons$PlaylistControlsKt$$ExternalSyntheticLambda4`())

@JvmField
val `_lambda$_698691629` = ComposableLambdaImpl(-698691629, false, `ComposableSingletons$PlaylistControlsKt$$ExternalSyntheticLambda5`())

@JvmField
val `lambda$1545866769` = ComposableLambdaImpl(1545866769, false, `ComposableSingletons$PlaylistControlsKt$$ExternalSyntheticLambda6`())

@JvmField
val `_lambda$_1768633044` = ComposableLambdaImpl(-1768633044, false, `ComposableSingletons$PlaylistControlsKt$$ExternalSyntheticLambda7`())

@JvmField
val `_lambda$_189320675` = ComposableLambdaImpl(-189320675, false, `ComposableSingletons$PlaylistControlsKt$$ExternalSyntheticLambda8`())

@JvmField
val `lambda$611271864` = ComposableLambdaImpl(611271864, false, `ComposableSingletons$PlaylistControlsKt$$ExternalSyntheticLambda9`())

@JvmField
val `lambda$2038504448` = ComposableLambdaImpl(2038504448, false, `ComposableSingletons$PlaylistControlsKt$$ExternalSyntheticLambda10`())

@JvmField
val `_lambda$_1923278423` = ComposableLambdaImpl(-1923278423, false, `ComposableSingletons$PlaylistControlsKt$$ExternalSyntheticLambda12`())

@JvmField
val `_lambda$_2057861112` = ComposableLambdaImpl(-2057861112, false, `ComposableSingletons$PlaylistControlsKt$$ExternalSyntheticLambda13`())

/**
 * The last entry's block is an instance of a class from the prefs screen package. Changing that
 * class also changes what this PlaylistControls entry runs.
 */
@JvmField
val `lambda$1940834235` = ComposableLambdaImpl(1940834235, false, `PrefsScreenKt$$ExternalSyntheticLambda19`())
