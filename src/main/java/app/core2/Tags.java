package app.core2;

/** Groups two empty marker interfaces. */
public interface Tags
{
	/**
	 * Empty marker; implementing it adds no methods.
	 */
	interface FirstTag {}

	interface SecondTag {}
}
