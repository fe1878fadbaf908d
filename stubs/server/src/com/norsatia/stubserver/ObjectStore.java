// Stand-in for the media storage the app uploads to (Amazon S3 and the Cognito identity service that hands
// out its upload credentials, which cannot be had here): an in-memory object store. Cognito's GetId and
// GetCredentialsForIdentity issue an identity and session keys; the S3 API (path style: bucket/key) stores
// objects (single PUT or multipart upload, aws-chunked bodies decoded) for requests signed with an issued
// key; a bucket's own host (bucket name = host name, as for a bucket behind its domain) serves them by GET.
package com.norsatia.stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

final class ObjectStore {
    private record StoredObject(byte[] bytes, String contentType) {}

    /** "bucket/key" to object. */
    private final Map<String, StoredObject> objects = new HashMap<>();
    /** upload id to its parts by number; uploadKeys: upload id to "bucket/key". */
    private final Map<String, TreeMap<Integer, byte[]>> uploads = new HashMap<>();
    private final Map<String, String> uploadKeys = new HashMap<>();
    private final Set<String> identities = new HashSet<>();
    private final Set<String> accessKeys = new HashSet<>();

    // ---- Cognito identity: POST / with X-Amz-Target ------------------------------------------------

    void cognito(HttpExchange exchange) throws IOException {
        String target = String.valueOf(exchange.getRequestHeaders().getFirst("X-Amz-Target"));
        JsonObject body = JsonParser.parseString(new String(read(exchange), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject answer = new JsonObject();
        synchronized (this) {
            if (target.endsWith(".GetId") && body.has("IdentityPoolId")) {
                String pool = body.get("IdentityPoolId").getAsString();
                String identity = pool.substring(0, pool.indexOf(':') + 1) + UUID.randomUUID();
                identities.add(identity);
                answer.addProperty("IdentityId", identity);
            } else if (target.endsWith(".GetCredentialsForIdentity") && body.has("IdentityId")
                    && identities.contains(body.get("IdentityId").getAsString())) {
                String accessKey = "ASIA" + UUID.randomUUID().toString().replace("-", "").substring(0, 16).toUpperCase();
                accessKeys.add(accessKey);
                JsonObject credentials = new JsonObject();
                credentials.addProperty("AccessKeyId", accessKey);
                credentials.addProperty("SecretKey", UUID.randomUUID().toString());
                credentials.addProperty("SessionToken", UUID.randomUUID().toString());
                credentials.addProperty("Expiration", System.currentTimeMillis() / 1000 + 3600);
                answer.add("IdentityId", body.get("IdentityId"));
                answer.add("Credentials", credentials);
            } else {
                answer.addProperty("__type", "ResourceNotFoundException");
                answer.addProperty("message", "Unknown identity or operation " + target);
                send(exchange, 400, answer.toString().getBytes(StandardCharsets.UTF_8), "application/x-amz-json-1.1", null);
                return;
            }
        }
        send(exchange, 200, answer.toString().getBytes(StandardCharsets.UTF_8), "application/x-amz-json-1.1", null);
    }

    // ---- S3 API: /<s3 host>/<bucket>/<key> -----------------------------------------------------------

    void s3(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getRawPath().replaceFirst("^/+", "").split("/", 3);
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String method = exchange.getRequestMethod();
        byte[] body = read(exchange);
        // Requests without a key, such as listing a bucket, get 400 here, while S3 answers them.
        if (parts.length < 3 || parts[2].isEmpty()) {
            error(exchange, 400, "InvalidRequest", "bucket and key are required");
            return;
        }
        String name = parts[1] + "/" + URLDecoder.decode(parts[2], StandardCharsets.UTF_8);
        String authorization = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization"));
        int credential = authorization.indexOf("Credential=");
        // Only the access key is taken from the Authorization header and matched against issued
        // ones; the signature and session token are not checked, unlike S3, which rejects a
        // request whose signature does not match the secret key.
        String accessKey = credential < 0 ? "" : authorization.substring(credential + 11).split("/", 2)[0];
        synchronized (this) {
            // GET and HEAD need no key here, so every stored object can be read unsigned, unlike
            // S3, where reading an object that is not made public needs a signed request.
            if (!method.equals("GET") && !method.equals("HEAD") && !accessKeys.contains(accessKey)) {
                error(exchange, 403, "AccessDenied", "The request is not signed with an issued key");
                return;
            }
            String uploadId = query.get("uploadId");
            if (method.equals("PUT")) {
                byte[] bytes = decodeChunks(exchange, body);
                if (uploadId == null) {
                    objects.put(name, new StoredObject(bytes, exchange.getRequestHeaders().getFirst("Content-Type")));
                } else if (uploads.containsKey(uploadId)) {
                    uploads.get(uploadId).put(Integer.parseInt(query.get("partNumber")), bytes);
                } else {
                    error(exchange, 404, "NoSuchUpload", uploadId);
                    return;
                }
                send(exchange, 200, new byte[0], "application/xml", md5(bytes));
            } else if (method.equals("POST") && query.containsKey("uploads")) {
                String id = UUID.randomUUID().toString();
                uploads.put(id, new TreeMap<>());
                uploadKeys.put(id, name + "\n" + exchange.getRequestHeaders().getFirst("Content-Type"));
                xml(exchange, "<InitiateMultipartUploadResult><Bucket>" + parts[1] + "</Bucket><Key>" + escape(name.substring(parts[1].length() + 1))
                        + "</Key><UploadId>" + id + "</UploadId></InitiateMultipartUploadResult>");
            } else if (method.equals("POST") && uploadId != null && uploads.containsKey(uploadId)) {
                ByteArrayOutputStream whole = new ByteArrayOutputStream();
                // The object is built from every uploaded part in part-number order; the part list
                // in the completion body is not read, unlike S3, which assembles only the listed
                // parts and checks their ETags.
                for (byte[] part : uploads.remove(uploadId).values()) whole.write(part);
                String type = uploadKeys.remove(uploadId).split("\n", 2)[1];
                byte[] bytes = whole.toByteArray();
                objects.put(name, new StoredObject(bytes, type.equals("null") ? null : type));
                // This ETag is the MD5 of the whole object, whereas S3 gives a multipart object an
                // ETag made from its parts' digests with a part-count suffix.
                xml(exchange, "<CompleteMultipartUploadResult><Bucket>" + parts[1] + "</Bucket><Key>" + escape(name.substring(parts[1].length() + 1))
                        + "</Key><ETag>&quot;" + md5(bytes) + "&quot;</ETag></CompleteMultipartUploadResult>");
            } else if (method.equals("DELETE") && uploadId != null) {
                // An unknown upload id still answers 204 here, where S3 answers NoSuchUpload; a
                // DELETE without uploadId removes nothing and ends in 405.
                uploads.remove(uploadId);
                uploadKeys.remove(uploadId);
                send(exchange, 204, new byte[0], "application/xml", null);
            } else if (method.equals("GET") || method.equals("HEAD")) {
                serve(exchange, name);
            } else {
                error(exchange, 405, "MethodNotAllowed", method);
            }
        }
    }

    // ---- a bucket's own host: GET /<bucket>/<key> ----------------------------------------------------

    void bucketHost(HttpExchange exchange) throws IOException {
        read(exchange);
        String path = exchange.getRequestURI().getRawPath().replaceFirst("^/+", "");
        if (!exchange.getRequestMethod().equals("GET") && !exchange.getRequestMethod().equals("HEAD")) {
            error(exchange, 405, "MethodNotAllowed", exchange.getRequestMethod());
            return;
        }
        synchronized (this) {
            serve(exchange, URLDecoder.decode(path, StandardCharsets.UTF_8));
        }
    }

    private void serve(HttpExchange exchange, String name) throws IOException {
        StoredObject object = objects.get(name);
        if (object == null) {
            error(exchange, 404, "NoSuchKey", name);
        } else {
            // The whole object is always sent and a Range header is ignored, unlike S3, which
            // answers a range with 206 and only the requested bytes.
            send(exchange, 200, object.bytes, object.contentType == null ? "application/octet-stream" : object.contentType, md5(object.bytes));
        }
    }

    /** Bodies signed in the streaming form arrive as "<hex size>;chunk-signature=...\r\n<data>\r\n" chunks. */
    private static byte[] decodeChunks(HttpExchange exchange, byte[] body) {
        String sha = exchange.getRequestHeaders().getFirst("x-amz-content-sha256");
        String encoding = exchange.getRequestHeaders().getFirst("Content-Encoding");
        if ((sha == null || !sha.startsWith("STREAMING-")) && (encoding == null || !encoding.contains("aws-chunked"))) return body;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int at = 0;
        while (at < body.length) {
            int lineEnd = at;
            while (lineEnd + 1 < body.length && !(body[lineEnd] == '\r' && body[lineEnd + 1] == '\n')) lineEnd++;
            String header = new String(body, at, lineEnd - at, StandardCharsets.US_ASCII);
            // The chunk signature after the semicolon is skipped without being checked, unlike S3,
            // which verifies each chunk's signature.
            int size = Integer.parseInt(header.split(";", 2)[0].trim(), 16);
            if (size == 0) break;
            out.write(body, lineEnd + 2, size);
            at = lineEnd + 2 + size + 2;
        }
        return out.toByteArray();
    }

    private static byte[] read(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return in.readAllBytes();
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> values = new HashMap<>();
        if (raw == null) return values;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            values.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return values;
    }

    private static String md5(byte[] bytes) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(bytes));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void xml(HttpExchange exchange, String body) throws IOException {
        send(exchange, 200, ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + body).getBytes(StandardCharsets.UTF_8), "application/xml", null);
    }

    private static void error(HttpExchange exchange, int status, String code, String message) throws IOException {
        send(exchange, status, ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + code + "</Code><Message>" + escape(message)
                + "</Message></Error>").getBytes(StandardCharsets.UTF_8), "application/xml", null);
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes, String type, String etag) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        if (etag != null) exchange.getResponseHeaders().set("ETag", "\"" + etag + "\"");
        boolean head = exchange.getRequestMethod().equals("HEAD");
        boolean empty = status == 204 || bytes.length == 0;
        if (head && !empty) exchange.getResponseHeaders().set("Content-Length", String.valueOf(bytes.length));
        exchange.sendResponseHeaders(status, empty || head ? -1 : bytes.length);
        if (!empty && !head) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }
}
