package app.core2;

import androidx.annotation.RecentlyNonNull;

/**
 * Defines a single label.
 *
 */
public final class Label
{
	/*--- data fields ---*/
	/** Label value. */
	public final String value;
	/*--- def ---*/

	/** Initializes instance. */
	public Label(final @RecentlyNonNull String value)
	{
		// Stored as given; the constructor does not check for null.
		this.value = value;
	}
}
