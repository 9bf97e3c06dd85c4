/*
 * Stand-in for the app's config server (ApiConfig.baseUrl, a fixed address no run may call): a
 * small loopback HTTP server that answers POST .../api/queryConfigByKey with the AdConfigModel JSON
 * stored under the form field "key" in config.properties beside this file. An unknown key
 * answers code 0.
 *
 * Start it with: java -cp target/classes configserver.ConfigServer [port]   (0 or none: a free port)
 */
package configserver;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class ConfigServer {

    static final String UNKNOWN_KEY = "{\"code\":0,\"msg\":\"no config for this key\",\"closeAd\":0,\"vacation\":0}";

    /** Serves the shipped config.properties. */
    public static HttpServer start(int port) throws IOException {
        Properties configs = new Properties();
        try (Reader in = new InputStreamReader(ConfigServer.class.getResourceAsStream("config.properties"), StandardCharsets.UTF_8)) {
            configs.load(in);
        }
        return start(port, configs);
    }

    /** Serves the given answers, one JSON body per key. */
    public static HttpServer start(int port, Properties configs) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String key = null;
            for (String pair : readAll(exchange.getRequestBody()).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && "key".equals(URLDecoder.decode(pair.substring(0, eq), "UTF-8"))) {
                    key = URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                }
            }
            boolean known = exchange.getRequestURI().getPath().endsWith("/api/queryConfigByKey");
            byte[] answer = (known ? configs.getProperty(String.valueOf(key), UNKNOWN_KEY) : "").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(known ? 200 : 404, answer.length == 0 ? -1 : answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        return server;
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("config server: http://127.0.0.1:" + server.getAddress().getPort() + "/ (set -Dstars.baseUrl to it)");
    }
}
