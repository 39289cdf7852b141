// Stands in for Tink's engine factory: a JCA engine by algorithm name and optional provider.
package app.core;

import java.security.GeneralSecurityException;
import java.security.Provider;

public interface r42 {
   Object f(String algorithm, Provider provider) throws GeneralSecurityException;
}
