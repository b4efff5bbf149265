// Stand-in for the news site that serves the article pages (HTTPS on loopback): it answers an article
// page's comment count query from the Vuukle stand-in's comments of that article.
package stubs.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.Collections;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The articles' URLs in the content data are {@code StubServer.siteUrl() + path} (https, port
 * stub.port + 2). {@code GET <article path>?&platform=mobile_applications&type=comments_count} answers
 * {@code {"total":"<n>"}}, n the number of comments the Vuukle stand-in keeps for that article's uuid.
 * The server's certificate is made for IP 127.0.0.1 by keytool at the first start in the JVM; the JVM's
 * trust store then becomes the JDK's own certificates plus this one.
 */
public final class ArticleSiteHandler implements HttpHandler {

    private static final String KEYSTORE = "stubs.site.keystore";
    private static final char[] PASSWORD = "stand-in".toCharArray();

    private final VuukleHandler vuukle;

    ArticleSiteHandler(VuukleHandler vuukle) {
        this.vuukle = vuukle;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        JsonObject article = ContentApiHandler.articleAt(StubServer.siteUrl() + exchange.getRequestURI().getPath());
        if (!"GET".equals(exchange.getRequestMethod()) || article == null || query == null
                || !query.contains("type=comments_count")) {
            StubServer.respond(exchange, 404, "text/plain", "no such page".getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("total", String.valueOf(vuukle.total(article.get("uuid").getAsString())));
        StubServer.respondJson(exchange, 200, answer.toString());
    }

    /** An HTTPS server on loopback at the site's port, its certificate trusted by this JVM. */
    static HttpsServer server(InetSocketAddress address) throws IOException {
        try {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(keyStore())) {
                keys.load(in, PASSWORD);
            }
            // the JDK's own TLS (under Robolectric, Conscrypt may come first among the providers)
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
            keyManagers.init(keys, PASSWORD);
            SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
            context.init(keyManagers.getKeyManagers(), null, null);
            // the JDK's TLS sets up its key exchange groups once per JVM, with the first EC provider;
            // Conscrypt takes no binary curves, so they are set up with it out of the way
            Provider first = Security.getProviders()[0];
            boolean conscrypt = "Conscrypt".equals(first.getName());
            if (conscrypt) Security.removeProvider(first.getName());
            try {
                context.createSSLEngine();
            } finally {
                if (conscrypt) Security.insertProviderAt(first, 1);
            }
            HttpsServer https = HttpsServer.create(address, 0);
            https.setHttpsConfigurator(new HttpsConfigurator(context));
            return https;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** The key store with the site's key (made once per JVM, kept under the system property). */
    private static synchronized File keyStore() throws IOException, GeneralSecurityException {
        String made = System.getProperty(KEYSTORE);
        if (made != null) return new File(made);
        File dir = Files.createTempDirectory("stub-site").toFile();
        dir.deleteOnExit();
        File keys = new File(dir, "site.p12");
        Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                "-genkeypair", "-alias", "site", "-keyalg", "RSA", "-keysize", "2048", "-validity", "30",
                "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1", "-storetype", "PKCS12",
                "-keystore", keys.getPath(), "-storepass", new String(PASSWORD), "-keypass", new String(PASSWORD))
                .inheritIO().start();
        try {
            if (keytool.waitFor() != 0) throw new IOException("keytool failed with " + keytool.exitValue());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
        keys.deleteOnExit();
        trust(keys, new File(dir, "trust.p12"));
        System.setProperty(KEYSTORE, keys.getPath());
        return keys;
    }

    /** Makes the JVM's default trust store the JDK's certificates plus the site's certificate. */
    private static void trust(File keys, File trustFile) throws IOException, GeneralSecurityException {
        KeyStore site = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keys)) {
            site.load(in, PASSWORD);
        }
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        File jdk = new File(System.getProperty("java.home"), "lib/security/cacerts");
        if (jdk.isFile()) {
            KeyStore cacerts = KeyStore.getInstance(KeyStore.getDefaultType());
            try (InputStream in = new FileInputStream(jdk)) {
                cacerts.load(in, null);
            }
            for (String alias : Collections.list(cacerts.aliases())) {
                if (cacerts.isCertificateEntry(alias)) trust.setCertificateEntry(alias, cacerts.getCertificate(alias));
            }
        }
        trust.setCertificateEntry("stub-site", site.getCertificate("site"));
        try (OutputStream out = new FileOutputStream(trustFile)) {
            trust.store(out, PASSWORD);
        }
        trustFile.deleteOnExit();
        System.setProperty("javax.net.ssl.trustStore", trustFile.getPath());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.trustStorePassword", new String(PASSWORD));
    }
}
