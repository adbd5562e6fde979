package backend;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import javax.imageio.ImageIO;

/**
 * Stand-in for the OSS object storage (an outside service, not the real one) that
 * app.upload.UploadTask sends pictures and videos to through the OSS SDK. It keeps the objects in
 * memory for the backend's life:
 * - GET /v1/upload/sts-token: the bucket, its endpoint and a token made here (id, secret, token,
 *   expiration in seconds), in the shapes of Bucket and Token. The endpoint is a small server of
 *   its own on 127.0.0.1 (see endpointPort), named localhost: the SDK wants a configured Host
 *   header for a numeric address;
 * - there, the SDK's requests, which for a host of its own name leave the bucket out (/KEY): HEAD
 *   (doesObjectExist), PUT (putObject), and the multipart upload of resumableUpload: POST ?uploads
 *   (initiate), PUT ?partNumber&uploadId (a part), GET ?uploadId (list parts), POST ?uploadId
 *   (complete: the parts joined in order). Writes need an access key id made here; signatures are
 *   not checked;
 * - there and on the backend, GET of the public URL the SDK hands back, http://localhost/KEY (the
 *   SDK drops the port; the backend's answers carry its own address for that prefix), and of the seed's
 *   pictures /images/NAME, /h5/images/NAME, /h5/img/NAME: a plain solid-colour placeholder made here.
 */
public final class UploadEndpoints {

    static final String BUCKET = "shop-media";

    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final Map<String, String> types = new ConcurrentHashMap<>();
    /** upload id -> part number -> bytes */
    private final Map<String, Map<Integer, byte[]>> uploads = new ConcurrentHashMap<>();
    private final Set<String> keyIds = ConcurrentHashMap.newKeySet();
    private ServerSocket endpoint;

    private UploadEndpoints() {
    }

    public static void register(Backend backend) {
        UploadEndpoints oss = new UploadEndpoints();
        backend.on("GET", "/v1/upload/sts-token", call -> oss.token());
        backend.onStop(() -> {
            synchronized (oss) {
                if (oss.endpoint != null) oss.endpoint.close();
            }
        });
        // UploadTask's object keys start with android/
        backend.context("/android/", oss::serve);
        backend.context("/images/", oss::serve);
        backend.context("/h5/images/", oss::serve);
        backend.context("/h5/img/", oss::serve);
    }

    private Reply token() throws IOException {
        String id = "STS." + UUID.randomUUID().toString().replace("-", "");
        keyIds.add(id);
        JSONObject token = new JSONObject(true);
        token.put("bucket", BUCKET);
        int port = endpointPort();
        token.put("endpoint", port == 80 ? "http://localhost" : "http://localhost:" + port);
        token.put("id", id);
        token.put("secret", UUID.randomUUID().toString());
        token.put("token", UUID.randomUUID().toString());
        token.put("expiration", System.currentTimeMillis() / 1000 + 3600);
        return Reply.ok(token);
    }

    /** The files: GET of an uploaded object's public URL or of a seed picture. */
    private void serve(HttpExchange exchange) throws IOException {
        String key = exchange.getRequestURI().getPath().substring(1);
        byte[] answer = objects.get(key);
        if (answer != null) {
            exchange.getResponseHeaders().set("Content-Type", types.get(key));
        } else if (key.startsWith("images/") || key.startsWith("h5/")) {
            String format = key.endsWith(".png") ? "png" : "jpeg";
            exchange.getResponseHeaders().set("Content-Type", "image/" + format);
            answer = placeholder(key, format);
        }
        exchange.sendResponseHeaders(answer == null ? 404 : 200, answer == null ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (answer != null && !"HEAD".equalsIgnoreCase(exchange.getRequestMethod())) out.write(answer);
        }
    }

    /**
     * The storage endpoint: a plain HTTP/1.1 server of its own, one request a connection, because
     * the SDK reads response headers by their exact names ("Content-Type", which the JDK's server
     * would send as "Content-type"). Started with the first token, on port 80 where it is free:
     * the public URL the SDK hands back has no port, so a picture shown straight after its upload
     * loads from there; else on a free port, and only the backend's answers carry a loading URL.
     */
    private synchronized int endpointPort() throws IOException {
        if (endpoint == null) {
            try {
                endpoint = new ServerSocket(80, 50, InetAddress.getByName("127.0.0.1"));
            } catch (IOException busyOrNotAllowed) {
                endpoint = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
            }
            Thread accept = new Thread(() -> {
                while (true) {
                    try {
                        Socket socket = endpoint.accept();
                        Thread request = new Thread(() -> storage(socket), "oss");
                        request.setDaemon(true);
                        request.start();
                    } catch (IOException e) {
                        return;
                    }
                }
            }, "oss");
            accept.setDaemon(true);
            accept.start();
        }
        return endpoint.getLocalPort();
    }

    private void storage(Socket socket) {
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
            String[] request = line(in).split(" ");
            Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (String header; !(header = line(in)).isEmpty(); ) {
                headers.put(header.substring(0, header.indexOf(':')).trim(), header.substring(header.indexOf(':') + 1).trim());
            }
            byte[] body = new byte[Integer.parseInt(headers.getOrDefault("Content-Length", "0"))];
            in.readFully(body);
            Map<String, String> out = new LinkedHashMap<>();
            byte[] answer = new byte[0];
            int status = 200;
            String method = request[0];
            URI uri = URI.create(request[1]);
            String key = uri.getPath().substring(1);
            Map<String, String> query = new TreeMap<>();
            for (String pair : uri.getQuery() == null ? new String[0] : uri.getQuery().split("&")) {
                int eq = pair.indexOf('=');
                query.put(eq < 0 ? pair : pair.substring(0, eq), eq < 0 ? "" : pair.substring(eq + 1));
            }
            String auth = headers.getOrDefault("Authorization", "");
            String keyId = auth.startsWith("OSS ") ? auth.substring(4).split(":")[0] : "";
            String uploadId = query.get("uploadId");
            if (("PUT".equals(method) || "POST".equals(method)) && !keyIds.contains(keyId)) {
                status = 403;
                answer = error("InvalidAccessKeyId", "The OSS access key id you provided does not exist.");
            } else if (uploadId != null && !uploads.containsKey(uploadId)) {
                status = 404;
                answer = error("NoSuchUpload", "The specified upload does not exist.");
            } else if ("PUT".equals(method) && uploadId != null) {
                uploads.get(uploadId).put(Integer.valueOf(query.get("partNumber")), body);
                out.put("ETag", etag(body));
            } else if ("PUT".equals(method)) {
                keep(key, body, headers.get("Content-Type"));
                out.put("ETag", etag(body));
            } else if ("POST".equals(method) && query.containsKey("uploads")) {
                String id = UUID.randomUUID().toString().replace("-", "");
                // the SDK sends parts on several threads at once: a map that takes concurrent puts
                uploads.put(id, new ConcurrentSkipListMap<>());
                types.put(id, String.valueOf(headers.get("Content-Type")));
                answer = xml("InitiateMultipartUploadResult", "<Bucket>" + BUCKET + "</Bucket><Key>" + key
                        + "</Key><UploadId>" + id + "</UploadId>");
            } else if (uploadId != null) {
                StringBuilder parts = new StringBuilder();
                ByteArrayOutputStream joined = new ByteArrayOutputStream();
                for (Map.Entry<Integer, byte[]> part : uploads.get(uploadId).entrySet()) {
                    parts.append("<Part><PartNumber>").append(part.getKey()).append("</PartNumber><ETag>")
                            .append(etag(part.getValue())).append("</ETag><Size>").append(part.getValue().length)
                            .append("</Size></Part>");
                    joined.write(part.getValue());
                }
                if ("GET".equals(method)) {
                    answer = xml("ListPartsResult", "<Bucket>" + BUCKET + "</Bucket><Key>" + key + "</Key><UploadId>"
                            + uploadId + "</UploadId><IsTruncated>false</IsTruncated>" + parts);
                } else {
                    uploads.remove(uploadId);
                    keep(key, joined.toByteArray(), types.remove(uploadId));
                    answer = xml("CompleteMultipartUploadResult", "<Location>/" + key + "</Location><Bucket>" + BUCKET
                            + "</Bucket><Key>" + key + "</Key><ETag>" + etag(objects.get(key)) + "</ETag>");
                }
            } else if (objects.containsKey(key)) {
                out.put("Content-Type", types.get(key));
                out.put("ETag", etag(objects.get(key)));
                answer = objects.get(key);
            } else {
                status = 404;
                answer = error("NoSuchKey", "The specified key does not exist.");
            }
            out.putIfAbsent("Content-Type", "application/xml");
            StringBuilder head = new StringBuilder("HTTP/1.1 " + status + (status == 200 ? " OK" : " Error") + "\r\n");
            for (Map.Entry<String, String> header : out.entrySet()) {
                head.append(header.getKey()).append(": ").append(header.getValue()).append("\r\n");
            }
            head.append("Content-Length: ").append(answer.length).append("\r\nConnection: close\r\n\r\n");
            s.getOutputStream().write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
            if (!"HEAD".equals(method)) s.getOutputStream().write(answer);
            s.getOutputStream().flush();
        } catch (IOException | RuntimeException e) {
            // a broken request: the connection closes
        }
    }

    private static String line(DataInputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int c; (c = in.read()) != '\n'; ) {
            if (c == -1) throw new IOException("closed");
            if (c != '\r') line.write(c);
        }
        return line.toString("ISO-8859-1");
    }

    private void keep(String key, byte[] bytes, String type) {
        objects.put(key, bytes);
        types.put(key, type == null || "null".equals(type) ? "application/octet-stream" : type);
    }

    private static String etag(byte[] bytes) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(bytes);
            return "\"" + String.format("%032X", new BigInteger(1, md5)) + "\"";
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] xml(String root, String content) {
        return ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<" + root + ">" + content + "</" + root + ">")
                .getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] error(String code, String message) {
        return xml("Error", "<Code>" + code + "</Code><Message>" + message + "</Message>");
    }

    /** A 64×64 picture of one colour, chosen by the name. */
    private static byte[] placeholder(String name, String format) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(0x808080 | (name.hashCode() & 0x7f7f7f)));
        graphics.fillRect(0, 0, 64, 64);
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, format, out);
        return out.toByteArray();
    }
}
