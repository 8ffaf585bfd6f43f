// Invite server stand-in: serves the files in stubs/invite, with {server} set to its own address.
package invite;
import static java.nio.charset.StandardCharsets.ISO_8859_1;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.*;
public final class InviteServer {
	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		String address = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
		server.createContext("/", exchange -> {
			try {
				byte[] body = new String(Files.readAllBytes(Paths.get("stubs/invite" + exchange.getRequestURI().getPath())), ISO_8859_1)
						.replace("{server}", address).getBytes(ISO_8859_1);
				exchange.sendResponseHeaders(200, body.length);
				exchange.getResponseBody().write(body);
			} catch (IOException e) {
				exchange.sendResponseHeaders(404, -1);
			}
			exchange.close();
		});
		server.start();
		return server;
	}
}
