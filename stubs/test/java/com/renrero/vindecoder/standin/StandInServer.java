/*
 * Serves every stood-in host from one loopback MockWebServer reached as the JVM's proxy, with one
 * self-made certificate trusted through a temporary store, whereas the real sites are separate
 * hosts with publicly issued certificates.
 */
package com.renrero.vindecoder.standin;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.security.KeyStore;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Protocol;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

/**
 * Stands in for the outside sites the app reads: NHTSA vPIC (VpicSite) and the VIN report sites
 * (VinSites). One MockWebServer on loopback acts as the JVM's https (and http) proxy: it answers
 * CONNECT by turning the tunnel into TLS with a certificate naming every stood-in host, which a
 * PKCS12 trust store set as the JVM's default trusts; the app's clients keep their URLs. start()
 * sets the proxy and trust store properties, close() restores them.
 */
public final class StandInServer implements Closeable {
    private static final String[] PROPERTIES = {"javax.net.ssl.trustStore", "javax.net.ssl.trustStoreType",
            "javax.net.ssl.trustStorePassword", "https.proxyHost", "https.proxyPort", "http.proxyHost", "http.proxyPort"};
    private static final String PASSWORD = "standin";
    private static final MockResponse TUNNEL = new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);

    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> saved = new HashMap<>();
    private File trustStore;
    private volatile int failStatus;

    private StandInServer() {
    }

    public static StandInServer start() {
        StandInServer standIn = new StandInServer();
        try {
            standIn.open();
        } catch (Exception e) {
            standIn.close();
            throw new IllegalStateException("stand-in server did not start", e);
        }
        return standIn;
    }

    /** Every later request (but the tunnel set-up) is answered with this HTTP status. */
    public void failWith(int httpStatus) {
        // Unlike the real sites, which fail independently, one call makes every host answer with
        // the same status until close; setting 0 turns it off again.
        failStatus = httpStatus;
    }

    private void open() throws Exception {
        HeldCertificate.Builder builder = new HeldCertificate.Builder().commonName("stand-in");
        builder.addSubjectAlternativeName("vpic.nhtsa.dot.gov");
        for (String host : VinSites.PATHS.keySet()) {
            builder.addSubjectAlternativeName(host);
        }
        HeldCertificate certificate = builder.build();
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), true);
        server.setProtocols(Collections.singletonList(Protocol.HTTP_1_1));
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if ("CONNECT".equals(request.getMethod())) {
                    return TUNNEL;
                }
                if (failStatus != 0) {
                    return new MockResponse().setResponseCode(failStatus);
                }
                String host = String.valueOf(request.getHeader("Host")).replaceFirst(":\\d+$", "");
                return "vpic.nhtsa.dot.gov".equals(host) ? VpicSite.answer(request) : VinSites.answer(host, request);
            }

            @Override
            public MockResponse peek() {
                return TUNNEL;
            }
        });
        server.start(InetAddress.getLoopbackAddress(), 0);

        KeyStore keyStore = KeyStore.getInstance("PKCS12", "SUN");
        keyStore.load(null, null);
        keyStore.setCertificateEntry("standin", certificate.certificate());
        trustStore = File.createTempFile("standin", ".p12");
        try (OutputStream out = new FileOutputStream(trustStore)) {
            keyStore.store(out, PASSWORD.toCharArray());
        }

        for (String name : PROPERTIES) {
            saved.put(name, System.getProperty(name));
        }
        String host = InetAddress.getLoopbackAddress().getHostAddress();
        String port = String.valueOf(server.getPort());
        System.setProperty("javax.net.ssl.trustStore", trustStore.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        System.setProperty("https.proxyHost", host);
        System.setProperty("https.proxyPort", port);
        System.setProperty("http.proxyHost", host);
        System.setProperty("http.proxyPort", port);
    }

    @Override
    public void close() {
        for (Map.Entry<String, String> entry : saved.entrySet()) {
            if (entry.getValue() == null) {
                System.clearProperty(entry.getKey());
            } else {
                System.setProperty(entry.getKey(), entry.getValue());
            }
        }
        saved.clear();
        try {
            server.shutdown();
        } catch (Exception ignored) {
        }
        if (trustStore != null) {
            trustStore.delete();
        }
    }
}
