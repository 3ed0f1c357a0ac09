/*
 * Declares shared composable lambda instances for use as slot content. Each is built once, when
 * this file's class is initialized, by composableLambdaInstance from an integer key, a tracking
 * flag of false and a content object. Call sites read these fields instead of allocating new
 * lambdas, so every use shares the single instance per key. @JvmField exposes each one as a plain
 * static field with no getter.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.`BadgeKt$$ExternalSyntheticLambda0`
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.`SaversKt$$ExternalSyntheticLambda45`
import androidx.compose.ui.text.`SaversKt$$ExternalSyntheticLambda47`
import androidx.compose.ui.text.`SaversKt$$ExternalSyntheticLambda53`
import androidx.compose.ui.text.`SaversKt$$ExternalSyntheticLambda56`

@JvmField
val badgeLambda: ComposableLambda = composableLambdaInstance(1522975698, false, `BadgeKt$$ExternalSyntheticLambda0`(1))

/**
 * It is built with classId 0, so the shown class renders the confirm label rather than OK.
 */
@JvmField
val confirmLabelLambda: ComposableLambda = composableLambdaInstance(-949499895, false, ComposableSingletonsPlaybackLambda7(0))

@JvmField
val saversLambda2: ComposableLambda = composableLambdaInstance(-280593404, false, `SaversKt$$ExternalSyntheticLambda56`(2))

@JvmField
val editPresetIconLambda: ComposableLambda = composableLambdaInstance(1039733012, false, ComposableSingletonsPlaybackLambda9(0))

@JvmField
val lambda3: ComposableLambda = composableLambdaInstance(-1553371299, false, ComposableSingletonsPlaybackLambda10())

@JvmField
val saversLambda45: ComposableLambda = composableLambdaInstance(212140584, false, `SaversKt$$ExternalSyntheticLambda45`(1))

@JvmField
val lambda5: ComposableLambda = composableLambdaInstance(-529891141, false, ComposableSingletonsPlaybackLambda12())

@JvmField
val saversLambda47: ComposableLambda = composableLambdaInstance(646702228, false, `SaversKt$$ExternalSyntheticLambda47`(1))

@JvmField
val lambda7: ComposableLambda = composableLambdaInstance(-262625813, false, ComposableSingletonsPlaybackLambda14())

@JvmField
val lambda8: ComposableLambda = composableLambdaInstance(572316608, false, ComposableSingletonsPlaybackLambda15(0))

/**
 * classId 0 selects the disable-sleep-timer text, and any other id would render the cancel text
 * instead.
 */
@JvmField
val disableSleepTimerLabelLambda: ComposableLambda = composableLambdaInstance(691208443, false, ComposableSingletonsPlaybackLambda1(0))

@JvmField
val lambda10: ComposableLambda = composableLambdaInstance(1474565143, false, ComposableSingletonsPlaybackLambda2())

@JvmField
val lambda11: ComposableLambda = composableLambdaInstance(1272125376, false, ComposableSingletonsPlaybackLambda3())

/**
 * classId 0 renders the from label, and any other id would give an empty body.
 */
@JvmField
val uiFromLambda: ComposableLambda = composableLambdaInstance(93899338, false, ComposableSingletonsPlaybackLambda4(0))

@JvmField
val saversLambda53: ComposableLambda = composableLambdaInstance(161233139, false, `SaversKt$$ExternalSyntheticLambda53`(2))

/**
 * classId 0 gives the settings icon, and any other id would switch this slot to the progress bar.
 */
@JvmField
val archiveSettingsLambda: ComposableLambda = composableLambdaInstance(-1420303544, false, ComposableSingletonsPlaybackLambda6(0))
