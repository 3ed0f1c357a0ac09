/*
 * Holds shared ComposableLambdaImpl instances, each pairing an integer key with a fixed lambda
 * body, so every caller reading a field gets the same object. The object builds all fields once,
 * on first access, and @JvmField exposes each as a plain static field with no getter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.runtime.internal.ComposableLambdaImpl
import kotlinx.coroutines.internal.`ThreadContextKt$$ExternalSyntheticLambda2`

// Shared composable lambda instances used by the import/export preferences screen.
object `ComposableSingletons$ImportExportKt` {
    /**
     * The false argument turns off tracking of the lambda itself, since a body set here is never
     * replaced afterwards.
     */
    @JvmField val `lambda$1468758400` = ComposableLambdaImpl(1468758400, false, `ComposableSingletons$ImportExportKt$$ExternalSyntheticLambda0`())
    @JvmField val `lambda$1956805506` = ComposableLambdaImpl(1956805506, false, `ComposableSingletons$ImportExportKt$$ExternalSyntheticLambda2`())
    /**
     * Field names mirror their key, with a negative key's minus sign written as an underscore;
     * this one holds key -505418489.
     */
    @JvmField val `_lambda$_505418489` = ComposableLambdaImpl(-505418489, false, `ComposableSingletons$ImportExportKt$$ExternalSyntheticLambda3`())
    @JvmField val `_lambda$_1088635159` = ComposableLambdaImpl(-1088635159, false, `ComposableSingletons$ImportExportKt$$ExternalSyntheticLambda4`())
    @JvmField val `_lambda$_226801557` = ComposableLambdaImpl(-226801557, false, `ComposableSingletons$ImportExportKt$$ExternalSyntheticLambda5`())
    @JvmField val `lambda$102919344` = ComposableLambdaImpl(102919344, false, `ComposableSingletons$ImportExportKt$$ExternalSyntheticLambda6`())
    @JvmField val `lambda$267450001` = ComposableLambdaImpl(267450001, false, `ComposableSingletons$ImportExportKt$$ExternalSyntheticLambda7`())
    @JvmField val `_lambda$_249814516` = ComposableLambdaImpl(-249814516, false, `ComposableSingletons$ImportExportKt$$ExternalSyntheticLambda8`())
    @JvmField val `_lambda$_451475463` = ComposableLambdaImpl(-451475463, false, `ComposableSingletons$ImportExportKt$$ExternalSyntheticLambda9`())
    @JvmField val `lambda$1306151675` = ComposableLambdaImpl(1306151675, false, `ComposableSingletons$ImportExportKt$$ExternalSyntheticLambda10`())
    /**
     * This body is not one of this object's own lambda classes but one from
     * kotlinx.coroutines.internal, built with the byte argument 1; the file-level suppression is
     * what lets this file reach that class.
     */
    @JvmField val `lambda$1150066432` = ComposableLambdaImpl(1150066432, false, `ThreadContextKt$$ExternalSyntheticLambda2`(1.toByte()))
}
