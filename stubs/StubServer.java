// Stand-in for the story site and the app's own server, which can't be reached here: an HTTP proxy.
// GET serves the file DIR/<the URL's path>, 404 where there is none; POST appends the body to that file.
// Run: java stubs/StubServer.java PORT DIR
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.*;

import static java.nio.file.StandardOpenOption.*;

public class StubServer {
    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            Path file = Paths.get(args[1], exchange.getRequestURI().getPath());
            byte[] body = new byte[0];
            int code = 200;
            if (exchange.getRequestMethod().equals("POST")) {
                Files.write(file, exchange.getRequestBody().readAllBytes(), CREATE, APPEND);
            } else if (Files.isRegularFile(file)) {
                body = Files.readAllBytes(file);
            } else {
                code = 404;
            }
            exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }
}
