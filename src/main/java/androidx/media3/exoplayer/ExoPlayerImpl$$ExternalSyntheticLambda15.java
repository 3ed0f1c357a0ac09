/*
 * Holds one object in f$0 and serves two roles. As a SupportSQLiteOpenHelper.Factory, f$0 must be
 * a Context and the factory builds a FrameworkSQLiteOpenHelper for a named database. As an
 * iteration-finished event, f$0 must be an ExoPlayerImpl, and the flags collected during a
 * listener pass reach each Player.Listener through onEvents.
 */
package androidx.media3.exoplayer;

import android.content.Context;

import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import okio.Buffer$$ExternalSyntheticBUOutline1;

public final class ExoPlayerImpl$$ExternalSyntheticLambda15 implements SupportSQLiteOpenHelper.Factory, ListenerSet.IterationFinishedEvent {

	public final Object f$0;

	public ExoPlayerImpl$$ExternalSyntheticLambda15(Object obj) {
		this.f$0 = obj;
	}

	@Override
	public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
		Context context = (Context) this.f$0;
		String str = configuration.name;
		SupportSQLiteOpenHelper.Callback callback = configuration.callback;
		// A null or empty name is never handed to the helper. The message goes to
		// Buffer$$ExternalSyntheticBUOutline1.m, and the method returns null instead of a helper.
		if (str == null || str.length() == 0) {
			Buffer$$ExternalSyntheticBUOutline1.m("Must set a non-null database name to a configuration that uses the no backup directory.");
			return null;
		}
		// The name and callback come unchanged from the configuration, and both boolean arguments
		// are fixed at true.
		return new FrameworkSQLiteOpenHelper(context, str, callback, true, true);
	}

	/**
	 * The flag set is wrapped in Player.Events, and listeners see wrappingPlayer rather than the
	 * ExoPlayerImpl itself.
	 */
	@Override
	public void invoke(Object obj, FlagSet flagSet) {
		((Player.Listener) obj).onEvents(((ExoPlayerImpl) this.f$0).wrappingPlayer, new Player.Events(flagSet));
	}
}
