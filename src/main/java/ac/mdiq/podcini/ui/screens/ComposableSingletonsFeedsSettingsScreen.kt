/*
 * Keeps twenty-nine ComposableLambdaImpl instances as fields of a Kotlin object. Each one is built
 * once, when the object is first touched, and the same instance is returned on every later read,
 * so no fresh lambda is made per composition. Each instance pairs an integer key, which the
 * Compose runtime uses as the lambda's group identity, with tracked set to false and a block
 * object that holds the content to run. Field numbers do not follow block numbers: lambda2 wraps
 * FeedsSettingsScreenLambda11 and lambda11 wraps FeedsSettingsScreenLambda1, so find a field by
 * what it wraps, not by its name.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.sourcing.feed.FeedUpdateManagerFeedUpdateWorkerLambda0
import ac.mdiq.podcini.sourcing.feed.FeedUpdateManagerLambda2
import ac.mdiq.podcini.sourcing.feed.FeedUpdaterCompanionLambda5
import ac.mdiq.podcini.sourcing.feed.FeedUpdaterLambda5
import ac.mdiq.podcini.sourcing.feed.PodcastLibraryAdd2Lambda0

import androidx.compose.runtime.internal.ComposableLambdaImpl

// Composable lambdas created once and shared by the feeds settings screen
object ComposableSingletonsFeedsSettingsScreenKt {
	/**
	 * Every key in this object is distinct, and changing one changes the group identity the
	 * runtime sees for this lambda. With tracked false the instance records no recompose scopes,
	 * which fits a block that is never replaced.
	 */
	internal val lambda1 = ComposableLambdaImpl(
		-1453678321,
		false,
		FeedsSettingsScreenLambda0()
	)

	internal val lambda2 = ComposableLambdaImpl(
		575976559,
		false,
		FeedsSettingsScreenLambda11()
	)

	internal val lambda3 = ComposableLambdaImpl(
		1493155405,
		false,
		FeedsSettingsScreenLambda21()
	)

	internal val lambda4 = ComposableLambdaImpl(
		-1082268886,
		false,
		FeedsSettingsScreenLambda22()
	)

	internal val lambda5 = ComposableLambdaImpl(
		2131329566,
		false,
		FeedsSettingsScreenLambda23()
	)

	internal val lambda6 = ComposableLambdaImpl(
		324814997,
		false,
		FeedsSettingsScreenLambda24()
	)

	/**
	 * Unlike the screen classes around it, this block is FeedUpdaterLambda5 from the feed package,
	 * constructed with the argument 1. The same pattern of an imported class taking the argument 1
	 * recurs at lambda12, lambda16, lambda25 and lambda28, so those fields do not wrap
	 * FeedsSettingsScreen classes.
	 */
	internal val lambda7 = ComposableLambdaImpl(
		-670841640,
		false,
		FeedUpdaterLambda5(
			1
		)
	)

	internal val lambda8 = ComposableLambdaImpl(
		1157668445,
		false,
		FeedsSettingsScreenLambda26()
	)

	internal val lambda9 = ComposableLambdaImpl(
		-1742686893,
		false,
		FeedsSettingsScreenLambda27()
	)

	internal val lambda10 = ComposableLambdaImpl(
		-1137852516,
		false,
		FeedsSettingsScreenLambda28()
	)

	internal val lambda11 = ComposableLambdaImpl(
		1330276058,
		false,
		FeedsSettingsScreenLambda1()
	)

	internal val lambda12 = ComposableLambdaImpl(
		1871441013,
		false,
		FeedUpdaterCompanionLambda5(
			1
		)
	)

	internal val lambda13 = ComposableLambdaImpl(
		-114442536,
		false,
		FeedsSettingsScreenLambda3()
	)

	internal val lambda14 = ComposableLambdaImpl(
		1641292378,
		false,
		FeedsSettingsScreenLambda4()
	)

	internal val lambda15 = ComposableLambdaImpl(
		1953762407,
		false,
		FeedsSettingsScreenLambda5()
	)

	internal val lambda16 = ComposableLambdaImpl(
		-1248986128,
		false,
		PodcastLibraryAdd2Lambda0(
			1
		)
	)

	internal val lambda17 = ComposableLambdaImpl(
		-66441617,
		false,
		FeedsSettingsScreenLambda7()
	)

	internal val lambda18 = ComposableLambdaImpl(
		641871078,
		false,
		FeedsSettingsScreenLambda8()
	)

	internal val lambda19 = ComposableLambdaImpl(
		-1054944099,
		false,
		FeedsSettingsScreenLambda9()
	)

	internal val lambda20 = ComposableLambdaImpl(
		-100578666,
		false,
		FeedsSettingsScreenLambda10()
	)

	internal val lambda21 = ComposableLambdaImpl(
		-697319827,
		false,
		FeedsSettingsScreenLambda12()
	)

	internal val lambda22 = ComposableLambdaImpl(
		1259376427,
		false,
		FeedsSettingsScreenLambda13()
	)

	internal val lambda23 = ComposableLambdaImpl(
		774364294,
		false,
		FeedsSettingsScreenLambda14()
	)

	internal val lambda24 = ComposableLambdaImpl(
		-1768008619,
		false,
		FeedsSettingsScreenLambda15()
	)

	internal val lambda25 = ComposableLambdaImpl(
		749358590,
		false,
		FeedUpdateManagerLambda2(
			1
		)
	)

	internal val lambda26 = ComposableLambdaImpl(
		-1657507518,
		false,
		FeedsSettingsScreenLambda17()
	)

	internal val lambda27 = ComposableLambdaImpl(
		-1129465788,
		false,
		FeedsSettingsScreenLambda18()
	)

	internal val lambda28 = ComposableLambdaImpl(
		1015027273,
		false,
		FeedUpdateManagerFeedUpdateWorkerLambda0(
			1
		)
	)

	internal val lambda29 = ComposableLambdaImpl(
		-1000760337,
		false,
		FeedsSettingsScreenLambda20()
	)
}
