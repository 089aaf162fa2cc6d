// Part of the server stand-in for the app's backends (which can't be had here):
// what a handler answers.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** A response: status, content type, body and extra headers. */
public final class Response {

    /** The Gson that reads request bodies and writes JSON answers. */
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Thrown by a handler (or Request.require) to answer with this response at once. */
    public static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        public final Response response;

        public Fail(Response response) {
            super("HTTP " + response.status);
            this.response = response;
        }
    }

    public final int status;
    public final String contentType;
    public final byte[] body;
    private final Map<String, String> headers = new LinkedHashMap<>();

    private Response(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    /** 200 with the object written by Gson (a JsonElement, a Map, a List, a model...). */
    public static Response json(Object body) {
        return json(200, body);
    }

    public static Response json(int status, Object body) {
        return new Response(status, "application/json; charset=utf-8",
                GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    /** 200 with the JSON text as given. */
    public static Response rawJson(String json) {
        return new Response(200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    public static Response text(String text) {
        return text(200, text);
    }

    public static Response text(int status, String text) {
        return new Response(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    public static Response bytes(String contentType, byte[] body) {
        return new Response(200, contentType, body);
    }

    /** A status with an empty body. */
    public static Response status(int status) {
        return new Response(status, null, new byte[0]);
    }

    /** {"error": message, "status": status} with that status. */
    public static Response error(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        o.addProperty("status", status);
        return json(status, o);
    }

    /** For a handler: throw Response.fail(401, "bad otp"). */
    public static Fail fail(int status, String message) {
        return new Fail(error(status, message));
    }

    public Response header(String name, String value) {
        headers.put(name, value);
        return this;
    }

    void send(HttpExchange ex, String method) throws IOException {
        if (contentType != null) {
            ex.getResponseHeaders().set("Content-Type", contentType);
        }
        for (Map.Entry<String, String> h : headers.entrySet()) {
            ex.getResponseHeaders().set(h.getKey(), h.getValue());
        }
        boolean noBody = body.length == 0 || status == 204 || status == 304 || method.equals("HEAD");
        ex.sendResponseHeaders(status, noBody ? -1 : body.length);
        if (!noBody) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
