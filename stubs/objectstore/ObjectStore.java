/*
 * Stand-in for the Aliyun OSS and Tencent COS servers, so the cloud upload branches can run on this
 * machine. It answers only the calls the project makes through the two SDKs (bucket exists, create
 * bucket, put object), keeps each bucket as a folder and each object as a file, and checks no
 * credentials. Not part of the build; run it with the JDK alone:
 *
 *   java stubs/objectstore/ObjectStore.java <folder> <oss http port> [<cos https port> <keystore.p12> <password>]
 *
 * OSS is served over plain HTTP in path style (/<bucket>/<key>), COS over HTTPS in virtual-host
 * style (the bucket is the first label of the Host header, the path is the key).
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.HexFormat;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ObjectStore {

    private static Path root;

    public static void main(String[] args) throws Exception {
        root = Paths.get(args[0]).toAbsolutePath();
        Files.createDirectories(root);
        HttpServer oss = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[1])), 0);
        oss.createContext("/", exchange -> handle(exchange, false));
        oss.start();
        System.out.println("OSS on http://127.0.0.1:" + args[1] + ", objects in " + root);
        if (args.length >= 5) {
            char[] password = args[4].toCharArray();
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(args[3])) {
                keyStore.load(in, password);
            }
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(keyStore, password);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(keys.getKeyManagers(), null, null);
            HttpsServer cos = HttpsServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[2])), 0);
            cos.setHttpsConfigurator(new HttpsConfigurator(ssl));
            cos.createContext("/", exchange -> handle(exchange, true));
            cos.start();
            System.out.println("COS on https://127.0.0.1:" + args[2]);
        }
    }

    private static void handle(HttpExchange exchange, boolean virtualHost) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath().substring(1);
            String bucket;
            String key;
            if (virtualHost) {
                bucket = exchange.getRequestHeaders().getFirst("Host").split("\\.")[0];
                key = path;
            } else {
                int slash = path.indexOf('/');
                bucket = slash < 0 ? path : path.substring(0, slash);
                key = slash < 0 ? "" : path.substring(slash + 1);
            }
            Path bucketDir = root.resolve(bucket).normalize();
            Path object = bucketDir.resolve(key).normalize();
            String method = exchange.getRequestMethod();
            System.out.println(method + " bucket=" + bucket + " key=" + key);
            if (bucket.isEmpty() || !bucketDir.getParent().equals(root) || !object.startsWith(bucketDir)) {
                reply(exchange, 400, error("InvalidArgument"));
            } else if (key.isEmpty() && method.equals("PUT")) {
                exchange.getRequestBody().readAllBytes();
                Files.createDirectories(bucketDir);
                reply(exchange, 200, null);
            } else if (!Files.isDirectory(bucketDir)) {
                reply(exchange, 404, method.equals("HEAD") ? null : error("NoSuchBucket"));
            } else if (key.isEmpty()) {
                // Any GET on a bucket gets this fixed ACL here, whatever the query; OSS and COS
                // answer a plain bucket GET with an object listing.
                reply(exchange, 200, method.equals("HEAD") ? null : "<AccessControlPolicy><Owner/><AccessControlList>"
                        + "<Grant>private</Grant></AccessControlList></AccessControlPolicy>");
            } else if (method.equals("PUT")) {
                byte[] data = exchange.getRequestBody().readAllBytes();
                Files.createDirectories(object.getParent());
                Files.write(object, data);
                String md5 = HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(data));
                exchange.getResponseHeaders().set("ETag", "\"" + md5 + "\"");
                reply(exchange, 200, null);
            } else {
                // GET and DELETE of an object end here with 405, unlike OSS and COS, which return
                // or remove it.
                reply(exchange, 405, error("MethodNotAllowed"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static String error(String code) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + code + "</Code><Message>" + code
                + "</Message></Error>";
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        if (body == null) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/xml");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
    }
}
