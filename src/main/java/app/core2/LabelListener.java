package app.core2;

import androidx.annotation.RecentlyNonNull;

/** Defines an update label listener. */
public interface LabelListener
{
	/** Called when a label update has occurred. */
	void onValue(final @RecentlyNonNull Label label);
}
