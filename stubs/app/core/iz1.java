// Stands in for Tink's parameters parser: a key template serialization to parameters.
package app.core;

import java.security.GeneralSecurityException;

public interface iz1 {
   ru1 U(wz1 serialization) throws GeneralSecurityException;
}
