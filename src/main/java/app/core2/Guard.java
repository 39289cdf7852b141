package app.core2;

public final class Guard
{
	/**
	 * Holds no state; any instance passes the Guard check.
	 */
	public static final class Marker
	{
		// Public no-arg constructor.
	}

	public Guard(final Marker marker)
	{
		// Only checks that a marker was given.
		if (marker == null)
		{
			throw new NullPointerException();
		}
	}
}
