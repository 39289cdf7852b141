/*
 * A CompletableFuture of Object, subclassed by PendingResult to add listener support.
 */
package async;

import java.util.concurrent.CompletableFuture;

public class AsyncResult extends CompletableFuture<Object> {
}
