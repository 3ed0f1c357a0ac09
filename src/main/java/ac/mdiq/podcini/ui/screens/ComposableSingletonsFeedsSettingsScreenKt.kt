// ComposableLambdaImpl is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.sourcing.`CatalogReceiver$$ExternalSyntheticLambda0`
import ac.mdiq.podcini.sourcing.`TransceiverKt$$ExternalSyntheticLambda0`
import androidx.compose.material3.`OutlinedTextFieldMeasurePolicy$$ExternalSyntheticLambda3`
import androidx.compose.runtime.internal.ComposableLambdaImpl

object `ComposableSingletons$FeedsSettingsScreenKt` {
    @JvmField
    val `_lambda$_1453678321`: ComposableLambdaImpl = ComposableLambdaImpl(-1453678321, false, `OutlinedTextFieldMeasurePolicy$$ExternalSyntheticLambda3`(1.toByte()))

    @JvmField
    val `lambda$575976559`: ComposableLambdaImpl = ComposableLambdaImpl(575976559, false, `ComposableSingletons$FeedsSettingsScreenKt$$ExternalSyntheticLambda11`())

    @JvmField
    val `lambda$1493155405`: ComposableLambdaImpl = ComposableLambdaImpl(1493155405, false, `ComposableSingletons$FeedsSettingsScreenKt$$ExternalSyntheticLambda21`())

    @JvmField
    val `_lambda$_1082268886`: ComposableLambdaImpl = ComposableLambdaImpl(-1082268886, false, `ComposableSingletons$FeedsSettingsScreenKt$$ExternalSyntheticLambda22`())

    @JvmField
    val `lambda$2131329566`: ComposableLambdaImpl = ComposableLambdaImpl(2131329566, false, `ComposableSingletons$FeedsSettingsScreenKt$$ExternalSyntheticLambda23`())

    @JvmField
    val `lambda$324814997`: ComposableLambdaImpl = ComposableLambdaImpl(324814997, false, `ComposableSingletons$FeedsSettingsScreenKt$$ExternalSyntheticLambda24`())

    @JvmField
    val `_lambda$_670841640`: ComposableLambdaImpl = ComposableLambdaImpl(-670841640, false, `ComposableSingletons$FeedsSettingsScreenKt$$ExternalSyntheticLambda25`())

    @JvmField
    val `lambda$1157668445`: ComposableLambdaImpl = ComposableLambdaImpl(1157668445, false, `ComposableSingletons$FeedsSettingsScreenKt$$ExternalSyntheticLambda26`())

    @JvmField
    val `_lambda$_1742686893`: ComposableLambdaImpl = ComposableLambdaImpl(-1742686893, false, `ComposableSingletons$FeedsSettingsScreenKt$$ExternalSyntheticLambda27`())

    @JvmField
    val `_lambda$_1137852516`: ComposableLambdaImpl = ComposableLambdaImpl(-1137852516, false, `ComposableSingletons$FeedsSettingsScreenKt$$ExternalSyntheticLambda28`())

    @JvmField
    val `lambda$1330276058`: ComposableLambdaImpl = ComposableLambdaImpl(1330276058, false, `ComposableSingletons$FeedsSettingsScreenKt$$ExternalSyntheticLambda1`())

    @JvmField
    val `lambda$1871441013`: ComposableLambdaImpl = ComposableLambdaImpl(1871441013, false, `TransceiverKt$$ExternalSyntheticLambda0`(1.toByte()))

    @JvmField
    val `_lambda$_114442536`: ComposableLambdaImpl = ComposableLambdaImpl(-114442536, false, `ComposableSingletons$FeedsSettingsScreenKt$$ExternalSyntheticLambda3`())

    @JvmField
    val `lambda$1641292378`: ComposableLambdaImpl = ComposableLambdaImpl(1641292378, false, `ComposableSingletons$FeedsSettingsScreenKt$$ExternalSyntheticLambda4`())

    @JvmField
    val `lambda$1953762407`: ComposableLambdaImpl = ComposableLambdaImpl(1953762407, false, `ComposableSingletons$FeedsSettingsScreenKt$$ExternalSyntheticLambda5`())

    @JvmField
    val `_lambda$_1248986128`: ComposableLambdaImpl = ComposableLambdaImpl(-1248986128, false, `ComposableSingletons$FeedsSettingsScreenKt$$ExternalSyntheticLambda6`())

    @JvmField
    val `_lambda$_66441617`: ComposableLambdaImpl = ComposableLambdaImpl(-66441617, false, `ComposableSingletons$FeedsSettingsScreenKt$$ExternalSyntheticLambda7`())

    @JvmField
    val `lambda$641871078`: ComposableLambdaImpl = ComposableLambdaImpl(641871078, false, `ComposableSingletons$FeedsSettingsScreenKt$$ExternalSyntheticLambda8`())

    @JvmField
    val `_lambda$_1054944099`: ComposableLambdaImpl = ComposableLambdaImpl(-1054944099, false, `ComposableSingletons$FeedsSettingsScreenKt$$ExternalSyntheticLambda9`())

    @JvmField
    val `_lambda$_100578666`: ComposableLambdaImpl = ComposableLambdaImpl(-100578666, false, `ComposableSingletons$FeedsSettingsScreenKt$$ExternalSyntheticLambda10`())

    @JvmField
    val `_lambda$_697319827`: ComposableLambdaImpl = ComposableLambdaImpl(-697319827, false, `ComposableSingletons$FeedsSettingsScreenKt$$ExternalSyntheticLambda12`())

    @JvmField
    val `lambda$1259376427`: ComposableLambdaImpl = ComposableLambdaImpl(1259376427, false, `ComposableSingletons$FeedsSettingsScreenKt$$ExternalSyntheticLambda13`())

    @JvmField
    val `lambda$774364294`: ComposableLambdaImpl = ComposableLambdaImpl(774364294, false, `ComposableSingletons$FeedsSettingsScreenKt$$ExternalSyntheticLambda14`())

    @JvmField
    val `_lambda$_1768008619`: ComposableLambdaImpl = ComposableLambdaImpl(-1768008619, false, `ComposableSingletons$FeedsSettingsScreenKt$$ExternalSyntheticLambda15`())

    @JvmField
    val `lambda$749358590`: ComposableLambdaImpl = ComposableLambdaImpl(749358590, false, `ComposableSingletons$FeedsSettingsScreenKt$$ExternalSyntheticLambda16`())

    @JvmField
    val `_lambda$_1657507518`: ComposableLambdaImpl = ComposableLambdaImpl(-1657507518, false, `ComposableSingletons$FeedsSettingsScreenKt$$ExternalSyntheticLambda17`())

    @JvmField
    val `_lambda$_1129465788`: ComposableLambdaImpl = ComposableLambdaImpl(-1129465788, false, `ComposableSingletons$FeedsSettingsScreenKt$$ExternalSyntheticLambda18`())

    @JvmField
    val `lambda$1015027273`: ComposableLambdaImpl = ComposableLambdaImpl(1015027273, false, `CatalogReceiver$$ExternalSyntheticLambda0`(1.toByte()))

    @JvmField
    val `_lambda$_1000760337`: ComposableLambdaImpl = ComposableLambdaImpl(-1000760337, false, `ComposableSingletons$FeedsSettingsScreenKt$$ExternalSyntheticLambda20`())
}
