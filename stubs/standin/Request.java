// Part of the server stand-in for the app's backends (which can't be had here):
// one incoming request, with its query, headers and body already read.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A request: method, path, path params, query, headers and body (form, JSON, multipart or raw bytes). */
public final class Request {

    /** One part of a multipart body: a field (filename null) or a file. */
    public static final class Part {
        public final String name;
        public final String filename;
        public final String contentType;
        public final byte[] bytes;

        Part(String name, String filename, String contentType, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }

        public boolean isFile() {
            return filename != null;
        }

        public String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    public final String method;
    /** Normalised path (no doubled or trailing slash), without the query. */
    public final String path;
    private final Map<String, String> pathParams;
    private final Map<String, List<String>> query;
    private final Map<String, List<String>> headers;
    private final String contentType;
    private final byte[] body;
    private Map<String, List<String>> form;
    private List<Part> parts;
    private JsonElement json;

    Request(HttpExchange ex, String path, Map<String, String> pathParams) throws IOException {
        this.method = ex.getRequestMethod().toUpperCase();
        this.path = path;
        this.pathParams = pathParams;
        this.query = parseUrlEncoded(ex.getRequestURI().getRawQuery());
        this.headers = ex.getRequestHeaders();
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        this.contentType = ct == null ? "" : ct;
        this.body = readAll(ex.getRequestBody());
    }

    // ---- path and query ----

    public String pathParam(String name) {
        return pathParams.get(name);
    }

    public Map<String, String> pathParams() {
        return Collections.unmodifiableMap(pathParams);
    }

    public String query(String name) {
        return first(query, name);
    }

    public List<String> queryAll(String name) {
        List<String> v = query.get(name);
        return v == null ? Collections.<String>emptyList() : v;
    }

    public Map<String, List<String>> queries() {
        return Collections.unmodifiableMap(query);
    }

    // ---- headers ----

    /** Case-insensitive. */
    public String header(String name) {
        List<String> v = headers.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    /** The token of an "Authorization: Bearer ..." header, or the whole header if it has no scheme. */
    public String bearer() {
        String a = header("Authorization");
        if (a == null) {
            return null;
        }
        return a.regionMatches(true, 0, "Bearer ", 0, 7) ? a.substring(7).trim() : a.trim();
    }

    public String contentType() {
        return contentType;
    }

    // ---- body ----

    public byte[] bytes() {
        return body;
    }

    public String text() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** application/x-www-form-urlencoded field. */
    public String form(String name) {
        return first(forms(), name);
    }

    public Map<String, List<String>> forms() {
        if (form == null) {
            form = contentType.toLowerCase().startsWith("application/x-www-form-urlencoded")
                    ? parseUrlEncoded(text()) : new LinkedHashMap<String, List<String>>();
        }
        return form;
    }

    /** The body as JSON; JsonNull if it is empty or not JSON. */
    public JsonElement json() {
        if (json == null) {
            try {
                String t = text().trim();
                json = t.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(t);
            } catch (RuntimeException e) {
                json = JsonNull.INSTANCE;
            }
        }
        return json;
    }

    /** The body as a JSON object; an empty one if it is not an object. */
    public JsonObject jsonObject() {
        return json().isJsonObject() ? json().getAsJsonObject() : new JsonObject();
    }

    /** The JSON body read into a class with Gson. */
    public <T> T body(Class<T> type) {
        return Response.GSON.fromJson(json(), type);
    }

    /** Parts of a multipart/form-data body (empty if it is not multipart). */
    public List<Part> parts() {
        if (parts == null) {
            parts = parseMultipart();
        }
        return parts;
    }

    public Part part(String name) {
        for (Part p : parts()) {
            if (p.name.equals(name)) {
                return p;
            }
        }
        return null;
    }

    /** The first uploaded file, whatever its field name; null if none. */
    public Part firstFile() {
        for (Part p : parts()) {
            if (p.isFile()) {
                return p;
            }
        }
        return null;
    }

    /**
     * A value by name from wherever the app put it: path param, query, form field, multipart field,
     * or a top-level primitive of the JSON body. Null if absent.
     */
    public String param(String name) {
        String v = pathParams.get(name);
        if (v == null) {
            v = query(name);
        }
        if (v == null) {
            v = form(name);
        }
        if (v == null && contentType.toLowerCase().startsWith("multipart/")) {
            Part p = part(name);
            v = p == null || p.isFile() ? null : p.text();
        }
        if (v == null && json().isJsonObject()) {
            JsonElement e = jsonObject().get(name);
            if (e instanceof JsonPrimitive) {
                v = e.getAsString();
            }
        }
        return v;
    }

    /** Like param(), but answers 400 if absent or blank. */
    public String require(String name) {
        String v = param(name);
        if (v == null || v.trim().isEmpty()) {
            throw new Response.Fail(Response.error(400, "missing " + name));
        }
        return v;
    }

    @Override
    public String toString() {
        return method + " " + path;
    }

    // ---- parsing ----

    private static String first(Map<String, List<String>> m, String name) {
        List<String> v = m.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private static String decodeForm(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    static Map<String, List<String>> parseUrlEncoded(String s) {
        Map<String, List<String>> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) {
            return m;
        }
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = decodeForm(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decodeForm(pair.substring(eq + 1));
            List<String> list = m.get(k);
            if (list == null) {
                list = new ArrayList<>();
                m.put(k, list);
            }
            list.add(v);
        }
        return m;
    }

    private List<Part> parseMultipart() {
        List<Part> out = new ArrayList<>();
        String boundary = headerParam(contentType, "boundary");
        if (!contentType.toLowerCase().startsWith("multipart/") || boundary == null) {
            return out;
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break; // closing delimiter
            }
            start = skipCrlf(start);
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0) {
                break;
            }
            int next = indexOf(body, delim, headerEnd + 4);
            if (next < 0) {
                break;
            }
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') {
                end -= 2;
            }
            String head = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            String disposition = null;
            String type = null;
            for (String line : head.split("\r\n")) {
                int c = line.indexOf(':');
                if (c < 0) {
                    continue;
                }
                String k = line.substring(0, c).trim().toLowerCase();
                if (k.equals("content-disposition")) {
                    disposition = line.substring(c + 1).trim();
                } else if (k.equals("content-type")) {
                    type = line.substring(c + 1).trim();
                }
            }
            byte[] data = new byte[Math.max(0, end - (headerEnd + 4))];
            System.arraycopy(body, headerEnd + 4, data, 0, data.length);
            String name = disposition == null ? null : headerParam(disposition, "name");
            String filename = disposition == null ? null : headerParam(disposition, "filename");
            out.add(new Part(name == null ? "" : name, filename, type, data));
            pos = next;
        }
        return out;
    }

    private int skipCrlf(int i) {
        if (i + 1 < body.length && body[i] == '\r' && body[i + 1] == '\n') {
            return i + 2;
        }
        return i;
    }

    /** A parameter of a header value, like boundary=... or name="..." (quotes removed). */
    private static String headerParam(String value, String name) {
        for (String piece : value.split(";")) {
            String p = piece.trim();
            int eq = p.indexOf('=');
            if (eq > 0 && p.substring(0, eq).trim().equalsIgnoreCase(name)) {
                String v = p.substring(eq + 1).trim();
                if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) {
                    v = v.substring(1, v.length() - 1);
                }
                return v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
