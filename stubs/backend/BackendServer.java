// Stands in for the app's backend server: answers its API from the JSON files next to this one and prints what it receives.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Start from the project root: java stubs/backend/BackendServer.java [port] [data dir]
 * (defaults 8989 and stubs/backend). /global, /servers and /ipinfo answer global.json,
 * servers.json and ipinfo.json; /report and /value print the body and answer code 200.
 */
public final class BackendServer {
   private static void answer(HttpExchange exchange, Path dataDir) throws IOException {
      String name = exchange.getRequestURI().getPath().substring(1);
      String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
      Path file = dataDir.resolve(name + ".json");
      byte[] reply;
      int status = 200;
      if (name.equals("report") || name.equals("value")) {
         System.out.println(name + ": " + body);
         reply = "{\"code\":200,\"responseMsg\":\"success\"}".getBytes(StandardCharsets.UTF_8);
      } else if (!name.contains("/") && Files.isRegularFile(file)) {
         // The data files start with a comment line, which is not sent.
         reply = Files.readString(file).replaceFirst("^//.*\n", "").getBytes(StandardCharsets.UTF_8);
      } else {
         status = 404;
         reply = "{\"code\":404}".getBytes(StandardCharsets.UTF_8);
      }
      exchange.getResponseHeaders().set("Content-Type", "application/json");
      exchange.sendResponseHeaders(status, reply.length);
      try (OutputStream out = exchange.getResponseBody()) {
         out.write(reply);
      }
   }

   public static void main(String[] args) throws IOException {
      int port = args.length > 0 ? Integer.parseInt(args[0]) : 8989;
      Path dataDir = Path.of(args.length > 1 ? args[1] : "stubs/backend");
      HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
      server.createContext("/", exchange -> answer(exchange, dataDir));
      server.start();
      System.out.println("backend stand-in on http://127.0.0.1:" + port + "/ serving " + dataDir.toAbsolutePath());
   }
}
