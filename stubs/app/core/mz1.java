// Stands in for Tink's parameters serializer: parameters to a key template serialization.
package app.core;

import java.security.GeneralSecurityException;

public interface mz1 {
   wz1 p(ru1 parameters) throws GeneralSecurityException;
}
