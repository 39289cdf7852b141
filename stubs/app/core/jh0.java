// Stands in for an obfuscated ads-SDK task interface.
package app.core;

public interface jh0 {
   void a();
}
