// Stand-in for the AWS S3 service (a host that can't be had here), for the SDK's S3 uploader
// (in.dortavel.s3_file_uploader), which talks to it through the served AWS Android SDK.
// One small HTTPS server on loopback that takes objects by PUT (path-style: /<bucket>/<key>) and
// keeps them in memory. The AWS client reaches it through the SDK's own regions-file override
// (system property com.amazonaws.regions.RegionUtils.fileOverride, set for the tests in pom.xml):
// stubs/standin/s3-regions.xml places the region's S3 endpoint at localhost:8443. The AWS client
// insists on TLS, so the server uses the self-signed certificate for localhost made for this
// project (keys/s3_localhost.p12); a client trusts it through clientSocketFactory().
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * Serves uploads only: every method but PUT gets 405, where S3 also serves GET, HEAD and DELETE,
 * and a PUT is stored for any bucket name, where S3 answers 404 NoSuchBucket for a bucket that
 * does not exist.
 */
public final class S3StandIn {

    public static final String HOST = "127.0.0.1";
    public static final int PORT = 8443;
    private static final String KEYSTORE = "keys/s3_localhost.p12";
    private static final char[] KEYSTORE_PASSWORD = "standin".toCharArray();
    private static final Pattern CREDENTIAL = Pattern.compile("Credential=([^/,\\s]+)/");

    /** One stored object: its bytes, its ACL, its user metadata and the access key that sent it. */
    public static final class StoredObject {
        public final byte[] content;
        public final String acl;
        public final Map<String, String> metadata;
        public final String accessKey;

        StoredObject(byte[] content, String acl, Map<String, String> metadata, String accessKey) {
            this.content = content;
            this.acl = acl;
            this.metadata = metadata;
            this.accessKey = accessKey;
        }
    }

    private static final Map<String, StoredObject> OBJECTS = new ConcurrentHashMap<>();
    private static HttpsServer server;
    private static ExecutorService executor;

    private S3StandIn() {
    }

    /** Starts the server once; later calls do nothing. */
    public static synchronized void start() {
        if (server != null) {
            return;
        }
        try {
            HttpsServer s = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(HOST), PORT), 0);
            SSLContext tls = SSLContext.getInstance("TLS");
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(keyStore(), KEYSTORE_PASSWORD);
            tls.init(keys.getKeyManagers(), null, null);
            s.setHttpsConfigurator(new HttpsConfigurator(tls));
            executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "s3-standin");
                t.setDaemon(true);
                return t;
            });
            s.setExecutor(executor);
            s.createContext("/", S3StandIn::serve);
            s.start();
            server = s;
        } catch (Exception e) {
            throw new IllegalStateException("[s3-standin] cannot start on " + HOST + ":" + PORT, e);
        }
        StandIn.log("S3 listening on https://localhost:" + PORT + "/");
    }

    public static synchronized void stop() {
        if (server == null) {
            return;
        }
        server.stop(0);
        executor.shutdownNow();
        server = null;
    }

    /** A socket factory that trusts this stand-in's certificate (and only it). */
    public static SSLSocketFactory clientSocketFactory() {
        try {
            TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trust.init(keyStore());
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(null, trust.getTrustManagers(), null);
            return tls.getSocketFactory();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The object stored under "bucket/key" (the request path without its leading slash), or null. */
    public static StoredObject object(String path) {
        return OBJECTS.get(path);
    }

    /** The paths of all stored objects. */
    public static List<String> paths() {
        return new java.util.ArrayList<>(new java.util.TreeSet<>(OBJECTS.keySet()));
    }

    public static void clear() {
        OBJECTS.clear();
    }

    private static KeyStore keyStore() throws Exception {
        File file = new File(State.seedDir(), KEYSTORE);
        if (!file.exists()) file = new File("stubs/standin/" + KEYSTORE);
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(file)) {
            store.load(in, KEYSTORE_PASSWORD);
        }
        return store;
    }

    // ---- requests ----

    private static void serve(HttpExchange ex) throws IOException {
        try {
            String path = URI.create(ex.getRequestURI().getRawPath()).getPath();
            String objectPath = path.startsWith("/") ? path.substring(1) : path;
            if (!"PUT".equals(ex.getRequestMethod())) {
                error(ex, 405, "MethodNotAllowed", "The specified method is not allowed against this resource.");
                return;
            }
            int slash = objectPath.indexOf('/');
            if (slash <= 0 || slash == objectPath.length() - 1) {
                error(ex, 400, "InvalidRequest", "A PUT needs a bucket and a key.");
                return;
            }
            // Only the presence of an access key in the Credential part is checked; the request
            // signature is never verified, unlike S3, which answers 403 SignatureDoesNotMatch when
            // it is wrong.
            String authorization = ex.getRequestHeaders().getFirst("Authorization");
            Matcher credential = authorization == null ? null : CREDENTIAL.matcher(authorization);
            if (credential == null || !credential.find()) {
                error(ex, 403, "AccessDenied", "Access Denied");
                return;
            }
            byte[] body = readAll(ex.getRequestBody());
            String encoding = ex.getRequestHeaders().getFirst("Content-Encoding");
            // This header is used only to recognise a streaming body; for a plain body its payload
            // hash is never compared with the bytes, unlike S3, which rejects a mismatch with 400.
            String sha = ex.getRequestHeaders().getFirst("x-amz-content-sha256");
            if ((encoding != null && encoding.contains("aws-chunked"))
                    || (sha != null && sha.startsWith("STREAMING-"))) {
                // The per-chunk signatures are skipped when decoding, where S3 verifies each one.
                body = decodeAwsChunked(body);
                if (body == null) {
                    error(ex, 400, "IncompleteBody", "The request body is not in aws-chunked form.");
                    return;
                }
            }
            String decodedLength = ex.getRequestHeaders().getFirst("x-amz-decoded-content-length");
            if (decodedLength != null && Long.parseLong(decodedLength.trim()) != body.length) {
                error(ex, 400, "IncompleteBody", "You did not provide the number of bytes specified by the Content-Length HTTP header.");
                return;
            }
            byte[] md5 = MessageDigest.getInstance("MD5").digest(body);
            String contentMd5 = ex.getRequestHeaders().getFirst("Content-MD5");
            if (contentMd5 != null && !contentMd5.trim().equals(Base64.getEncoder().encodeToString(md5))) {
                error(ex, 400, "BadDigest", "The Content-MD5 you specified did not match what we received.");
                return;
            }
            Map<String, String> metadata = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> header : ex.getRequestHeaders().entrySet()) {
                String name = header.getKey().toLowerCase(Locale.ROOT);
                // Only the first value of a repeated metadata header is kept.
                if (name.startsWith("x-amz-meta-") && !header.getValue().isEmpty()) {
                    metadata.put(name.substring("x-amz-meta-".length()), header.getValue().get(0));
                }
            }
            String acl = ex.getRequestHeaders().getFirst("x-amz-acl");
            OBJECTS.put(objectPath, new StoredObject(body, acl == null ? "private" : acl,
                    Collections.unmodifiableMap(metadata), credential.group(1)));
            StandIn.log("S3 PUT " + objectPath + " (" + body.length + " bytes)");
            ex.getResponseHeaders().set("ETag", "\"" + hex(md5) + "\"");
            ex.sendResponseHeaders(200, -1);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        } catch (RuntimeException e) {
            error(ex, 500, "InternalError", String.valueOf(e.getMessage()));
        } finally {
            ex.close();
        }
    }

    /**
     * The payload of an aws-chunked body: chunks of "hex-size;chunk-signature=...\r\n" + data +
     * "\r\n", ending with a chunk of size 0. Null when the body isn't in that form.
     */
    static byte[] decodeAwsChunked(byte[] body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int at = 0;
        while (true) {
            int lineEnd = indexOfCrlf(body, at);
            if (lineEnd < 0) return null;
            String header = new String(body, at, lineEnd - at, StandardCharsets.US_ASCII);
            int semi = header.indexOf(';');
            int size;
            try {
                size = Integer.parseInt((semi < 0 ? header : header.substring(0, semi)).trim(), 16);
            } catch (NumberFormatException e) {
                return null;
            }
            at = lineEnd + 2;
            if (size == 0) return out.toByteArray();
            if (at + size + 2 > body.length) return null;
            out.write(body, at, size);
            at += size + 2;
        }
    }

    private static int indexOfCrlf(byte[] b, int from) {
        for (int i = from; i + 1 < b.length; i++) {
            if (b[i] == '\r' && b[i + 1] == '\n') return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static String hex(byte[] bytes) {
        StringBuilder s = new StringBuilder();
        for (byte b : bytes) s.append(String.format("%02x", b));
        return s.toString();
    }

    private static void error(HttpExchange ex, int status, String code, String message) throws IOException {
        // The RequestId is always the fixed text "standin", where S3 gives each request its own
        // id.
        byte[] xml = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>"
                + message + "</Message><RequestId>standin</RequestId></Error>").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/xml");
        ex.sendResponseHeaders(status, xml.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(xml);
        }
    }
}
