package unnamed.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.yao.guang.adcore.ad.data.pb.AdConfigProto;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the library's backend server, which can't be had here: a small HTTP server
 * on 127.0.0.1 at a port it picks. A JSON POST is answered with a JSON object built from the
 * posted one ({"path": request path, "body": posted object, "size": its key count}); a protobuf
 * {@code AdConfigRequest} is answered with an {@code AdConfigResp} for the requested position and
 * session, its strategy id taken from the request. It keeps what it received.
 */
public final class BackendServer {

    private final HttpServer server;
    private final List<JSONObject> jsonBodies = new CopyOnWriteArrayList<>();
    private final List<AdConfigProto.AdConfigRequest> configRequests = new CopyOnWriteArrayList<>();

    public BackendServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
    }

    /** Starts serving and returns the host setting that points the library here. */
    public String start() {
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public List<JSONObject> getJsonBodies() {
        return jsonBodies;
    }

    public List<AdConfigProto.AdConfigRequest> getConfigRequests() {
        return configRequests;
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        byte[] answer;
        try {
            if (type.contains("protobuf")) {
                AdConfigProto.AdConfigRequest request = AdConfigProto.AdConfigRequest.parseFrom(body);
                configRequests.add(request);
                answer = AdConfigProto.AdConfigResp.newBuilder()
                        .setPosition(request.getPosition())
                        .setSessionId(request.getSessionId())
                        .setStgId(request.getPreStgId())
                        .build().toByteArray();
            } else {
                JSONObject posted = body.length == 0 ? new JSONObject() : new JSONObject(new String(body, StandardCharsets.UTF_8));
                jsonBodies.add(posted);
                answer = new JSONObject()
                        .put("path", exchange.getRequestURI().getPath())
                        .put("body", posted)
                        .put("size", posted.length())
                        .toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (JSONException | com.google.protobuf.InvalidProtocolBufferException e) {
            exchange.sendResponseHeaders(400, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type.contains("protobuf") ? "application/x-protobuf" : "application/json");
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }
}
