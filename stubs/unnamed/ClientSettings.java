// Stand-in for OkHttp's OkHttpClient as built from its builder: the settings it was built with.
package unnamed;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class ClientSettings {
    public final Object connection;
    public final Object clientId;
    public final List<Object> headers;
    public final List<Object> queryParams;
    public final Object userAgent;
    public final Object proxy;
    public final Object retryCount;
    public final Object cacheEnabled;
    public final Object logLevel;
    public final Object verifySsl;
    public final Object certPins;
    public final Object interceptors;
    public final Object dispatcher;
    public final Object connectionPool;
    public final Object followRedirects;
    public final Object cookieJar;
    public final Object authenticator;
    public final Object maxRequests;
    public final Object maxRequestsPerHost;
    public final Object idleTimeout;
    public final Object keepAlive;
    public final Object pingInterval;
    public final Duration connectTimeout;
    public final Duration readTimeout;
    public final Duration writeTimeout;
    public final Object protocols;
    public final Object tlsVersions;
    public final Object compression;
    public final Object sessionTimeout;

    public ClientSettings(ClientSettingsBuilder builder) {
        connection = builder.connection;
        clientId = builder.clientId;
        headers = new ArrayList<>(builder.headers);
        queryParams = new ArrayList<>(builder.queryParams);
        userAgent = builder.userAgent;
        proxy = builder.proxy;
        retryCount = builder.retryCount;
        cacheEnabled = builder.cacheEnabled;
        logLevel = builder.logLevel;
        verifySsl = builder.verifySsl;
        certPins = builder.certPins;
        // Headers and query parameters are copied into new lists, but interceptors keeps the
        // builder's own object; OkHttpClient instead copies its interceptor lists into immutable
        // lists.
        interceptors = builder.interceptors;
        dispatcher = builder.dispatcher;
        connectionPool = builder.connectionPool;
        followRedirects = builder.followRedirects;
        cookieJar = builder.cookieJar;
        authenticator = builder.authenticator;
        maxRequests = builder.maxRequests;
        maxRequestsPerHost = builder.maxRequestsPerHost;
        idleTimeout = builder.idleTimeout;
        keepAlive = builder.keepAlive;
        pingInterval = builder.pingInterval;
        connectTimeout = builder.connectTimeout;
        readTimeout = builder.readTimeout;
        writeTimeout = builder.writeTimeout;
        protocols = builder.protocols;
        tlsVersions = builder.tlsVersions;
        compression = builder.compression;
        sessionTimeout = builder.sessionTimeout;
    }
}
