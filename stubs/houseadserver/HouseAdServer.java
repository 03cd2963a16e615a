// Stand-in for the SDK's own house-ad server (https://ads.example/adx/getmobile.ashx), which this
// machine cannot have. GET /adx/getmobile.ashx?k=KEY answers the house ad kept for KEY in
// DIR/KEY.json, with "{server}" in it replaced by this server's own address, or {"Type":-1} when it
// has none; GET /NAME serves the file DIR/NAME (the sprite images); any other GET (an impression
// pixel) answers 200 with an empty body. Each request is printed and kept in requests.
// Start: java stubs/houseadserver/HouseAdServer.java [port] [dir]
package houseadserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class HouseAdServer {

	public final List<String> requests = new CopyOnWriteArrayList<String>();
	private final HttpServer server;

	public HouseAdServer(int port, final File dir) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				String uri = exchange.getRequestURI().toString();
				requests.add(uri);
				System.out.println("house-ad server: " + exchange.getRequestMethod() + " " + uri);
				String path = exchange.getRequestURI().getPath();
				String type = "text/plain";
				byte[] body = new byte[0];
				if (path.equals("/adx/getmobile.ashx")) {
					type = "application/json";
					File ad = new File(dir, parameter(exchange.getRequestURI().getRawQuery(), "k") + ".json");
					String json = ad.isFile() ? new String(Files.readAllBytes(ad.toPath()), StandardCharsets.UTF_8) : "{\"Type\":-1}";
					body = json.replace("{server}", "http://" + exchange.getRequestHeaders().getFirst("Host")).getBytes(StandardCharsets.UTF_8);
				} else if (path.matches("/[\\w.-]+\\.png") && new File(dir, path.substring(1)).isFile()) {
					type = "image/png";
					body = Files.readAllBytes(new File(dir, path.substring(1)).toPath());
				}
				exchange.getResponseHeaders().set("Content-Type", type);
				exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
				OutputStream out = exchange.getResponseBody();
				out.write(body);
				out.close();
			}
		});
		server.start();
	}

	/** The query parameter's value when it is a plain key (letters, digits, _ and -), else "". */
	private static String parameter(String query, String name) {
		if (query != null)
			for (String pair : query.split("&"))
				if (pair.startsWith(name + "=") && pair.substring(name.length() + 1).matches("[\\w-]+"))
					return pair.substring(name.length() + 1);
		return "";
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) throws IOException {
		HouseAdServer server = new HouseAdServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
				new File(args.length > 1 ? args[1] : "stubs/houseadserver/ads"));
		System.out.println("house-ad server on http://127.0.0.1:" + server.port());
	}
}
