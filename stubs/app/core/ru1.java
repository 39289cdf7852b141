// Stands in for Tink's Parameters base class.
package app.core;

public abstract class ru1 {
}
