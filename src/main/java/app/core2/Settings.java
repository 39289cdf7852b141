package app.core2;

import android.app.Application;
import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import java.util.ArrayList;

/**
 * Constructor takes a ContextHolder only to require one; only the enabled flag is kept.
 */
public final class Settings
{
	// --- fields start ---
	public final boolean enabled;
	// --- fields end ---

	// --- classes start ---
	public static final class ContextHolder
	{
		// --- fields start ---
		public final Context context;
		public final ArrayList items = new ArrayList<>();
		// --- fields end ---

		public ContextHolder(final @RecentlyNonNull Application application)
		{
			// Keeps the application-wide context from the given Application rather than the
			// Application itself.
			this.context = application.getApplicationContext();
		}
	}
	// --- classes end ---

	// The holder is accepted but not read.
	public Settings(final boolean enabled, final ContextHolder holder)
	{
		this.enabled = enabled;
	}
}
