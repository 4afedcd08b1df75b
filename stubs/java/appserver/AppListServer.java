// Stand-in for the app's own server, which can't be had: a small HTTP server on this machine that
// answers get-app-list (form field package_id) from a data file of apps keyed by package id. An
// unknown package id gets status 0. Its address reaches the app only through the remote config.
package appserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class AppListServer {
    private final File dataFile;
    private HttpServer server;

    /**
     * The data file is read on every request, so a change to it shows in the next answer.
     */
    public AppListServer(File dataFile) {
        this.dataFile = dataFile;
    }

    /**
     * Starts on a free port of 127.0.0.1 and returns the base URL to hand to the app.
     */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/get-app-list", this::answer);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String packageId = null;
        for (String pair : body.split("&")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2 && keyValue[0].equals("package_id")) {
                packageId = URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8);
            }
        }
        JsonObject apps = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8))
                .getAsJsonObject();
        JsonObject reply = packageId != null && apps.has(packageId) ? apps.getAsJsonObject(packageId) : new JsonObject();
        if (!reply.has("status")) {
            reply.addProperty("status", 0);
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
