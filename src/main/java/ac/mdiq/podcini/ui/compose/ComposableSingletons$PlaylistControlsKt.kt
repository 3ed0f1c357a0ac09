/*
 * Builds a fixed set of ComposableLambda values once, on first access to the object, so callers
 * reuse one instance per lambda instead of allocating a new one on each composition. Each field
 * pairs an integer key with a lambda body, and the key goes to composableLambdaInstance as the
 * group key the Compose runtime uses to identify that lambda's content. No field reads another, so
 * their order sets no requirement. With @JvmField, each value is exposed as a plain static field
 * with no getter.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.activity.`ShareReceiverActivity$Companion$$ExternalSyntheticLambda3`
import ac.mdiq.podcini.activity.`ShareReceiverActivity$Companion$$ExternalSyntheticLambda4`
import ac.mdiq.podcini.ui.screens.prefscreens.`PrefsScreenKt$$ExternalSyntheticLambda2`
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instances for the playlist controls, each created with its group key and untracked
object `ComposableSingletons$PlaylistControlsKt` {
    /**
     * Field names carry their key. A leading underscore before the digits stands for a minus sign,
     * so `_lambda$_831881012` holds key -831881012.
     */
    @JvmField
    val `_lambda$_831881012`: ComposableLambda =
        composableLambdaInstance(-831881012, false, `ComposableSingletons$PlaylistControlsKt$$ExternalSyntheticLambda0`())

    /**
     * The numeric suffix of the lambda class does not follow field order. This field takes
     * Lambda11 while the one above takes Lambda0, so match fields by key, not by class suffix.
     */
    @JvmField
    val `_lambda$_1266386610`: ComposableLambda =
        composableLambdaInstance(-1266386610, false, `ComposableSingletons$PlaylistControlsKt$$ExternalSyntheticLambda11`())

    @JvmField
    val `_lambda$_1681525997`: ComposableLambda =
        composableLambdaInstance(-1681525997, false, `ComposableSingletons$PlaylistControlsKt$$ExternalSyntheticLambda15`())

    @JvmField
    val `_lambda$_1284476791`: ComposableLambda =
        composableLambdaInstance(-1284476791, false, `ComposableSingletons$PlaylistControlsKt$$ExternalSyntheticLambda16`())

    @JvmField
    val `_lambda$_1244482629`: ComposableLambda =
        composableLambdaInstance(-1244482629, false, `ComposableSingletons$PlaylistControlsKt$$ExternalSyntheticLambda17`())

    /**
     * With no leading underscore, this name marks a positive key, and 1351569843 is passed
     * unchanged.
     */
    @JvmField
    val `lambda$1351569843`: ComposableLambda =
        composableLambdaInstance(1351569843, false, `ComposableSingletons$PlaylistControlsKt$$ExternalSyntheticLambda18`())

    @JvmField
    val `_lambda$_1422577238`: ComposableLambda =
        composableLambdaInstance(-1422577238, false, `ComposableSingletons$PlaylistControlsKt$$ExternalSyntheticLambda19`())

    @JvmField
    val `_lambda$_2056391129`: ComposableLambda =
        composableLambdaInstance(-2056391129, false, `ComposableSingletons$PlaylistControlsKt$$ExternalSyntheticLambda20`())

    @JvmField
    val `_lambda$_802163366`: ComposableLambda =
        composableLambdaInstance(-802163366, false, `ComposableSingletons$PlaylistControlsKt$$ExternalSyntheticLambda21`())

    @JvmField
    val `lambda$111443755`: ComposableLambda =
        composableLambdaInstance(111443755, false, `ComposableSingletons$PlaylistControlsKt$$ExternalSyntheticLambda22`())

    @JvmField
    val `lambda$46165446`: ComposableLambda =
        composableLambdaInstance(46165446, false, `ComposableSingletons$PlaylistControlsKt$$ExternalSyntheticLambda1`())

    /**
     * This body comes from a lambda class declared with the share-receiver activity's companion,
     * not from this object. It is constructed with the byte value 1.
     */
    @JvmField
    val `lambda$837028309`: ComposableLambda =
        composableLambdaInstance(837028309, false, `ShareReceiverActivity$Companion$$ExternalSyntheticLambda3`(1.toByte()))

    /**
     * This works like the field above, using the companion's other lambda class and the same byte
     * argument 1.
     */
    @JvmField
    val `lambda$2133483223`: ComposableLambda =
        composableLambdaInstance(2133483223, false, `ShareReceiverActivity$Companion$$ExternalSyntheticLambda4`(1.toByte()))

    /**
     * Here the bodies return to this object's own lambda classes, continuing from Lambda4 up to
     * Lambda14.
     */
    @JvmField
    val `lambda$1665647871`: ComposableLambda =
        composableLambdaInstance(1665647871, false, `ComposableSingletons$PlaylistControlsKt$$ExternalSyntheticLambda4`())

    @JvmField
    val `_lambda$_698691629`: ComposableLambda =
        composableLambdaInstance(-698691629, false, `ComposableSingletons$PlaylistControlsKt$$ExternalSyntheticLambda5`())

    @JvmField
    val `lambda$1545866769`: ComposableLambda =
        composableLambdaInstance(1545866769, false, `ComposableSingletons$PlaylistControlsKt$$ExternalSyntheticLambda6`())

    @JvmField
    val `_lambda$_1768633044`: ComposableLambda =
        composableLambdaInstance(-1768633044, false, `ComposableSingletons$PlaylistControlsKt$$ExternalSyntheticLambda7`())

    @JvmField
    val `_lambda$_189320675`: ComposableLambda =
        composableLambdaInstance(-189320675, false, `ComposableSingletons$PlaylistControlsKt$$ExternalSyntheticLambda8`())

    @JvmField
    val `lambda$611271864`: ComposableLambda =
        composableLambdaInstance(611271864, false, `ComposableSingletons$PlaylistControlsKt$$ExternalSyntheticLambda9`())

    @JvmField
    val `lambda$2038504448`: ComposableLambda =
        composableLambdaInstance(2038504448, false, `ComposableSingletons$PlaylistControlsKt$$ExternalSyntheticLambda10`())

    @JvmField
    val `_lambda$_1923278423`: ComposableLambda =
        composableLambdaInstance(-1923278423, false, `ComposableSingletons$PlaylistControlsKt$$ExternalSyntheticLambda12`())

    /**
     * This body is borrowed from a lambda class in the preferences screen file, built with no
     * arguments. Changing that class also changes what this instance composes.
     */
    @JvmField
    val `_lambda$_2057861112`: ComposableLambda =
        composableLambdaInstance(-2057861112, false, `PrefsScreenKt$$ExternalSyntheticLambda2`())

    /**
     * Lambda14 is the last body, and the key 1940834235 appears only here in this object.
     */
    @JvmField
    val `lambda$1940834235`: ComposableLambda =
        composableLambdaInstance(1940834235, false, `ComposableSingletons$PlaylistControlsKt$$ExternalSyntheticLambda14`())
}
