// Stand-in for OkHttp's OkHttpClient.Builder as Ktor's OkHttp engine copies and changes it: the client's
// settings as fields.
package unnamed;

import java.time.Duration;
import java.util.ArrayList;

public class ClientSettingsBuilder {
    public Object connection;
    public Object clientId;
    public final ArrayList<Object> headers = new ArrayList<>();
    public final ArrayList<Object> queryParams = new ArrayList<>();
    public Object userAgent;
    public Object proxy;
    public Object retryCount;
    public Object cacheEnabled;
    public Object logLevel;
    public Object verifySsl;
    public Object certPins;
    public Object interceptors;
    /**
     * Dispatcher, pool and redirects start null here; OkHttpClient.Builder starts with a new
     * Dispatcher and ConnectionPool and follows redirects.
     */
    public Object dispatcher;
    public Object connectionPool;
    public Object followRedirects;
    public Object cookieJar;
    public Object authenticator;
    public Object maxRequests;
    public Object maxRequestsPerHost;
    public Object idleTimeout;
    public Object keepAlive;
    public Object pingInterval;
    public Duration connectTimeout = Duration.ofSeconds(10);
    public Duration readTimeout = Duration.ofSeconds(10);
    public Duration writeTimeout = Duration.ofSeconds(10);
    public Object protocols;
    public Object tlsVersions;
    public Object compression;
    public Object sessionTimeout;
}
