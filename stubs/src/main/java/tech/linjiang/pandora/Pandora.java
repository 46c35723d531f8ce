// Stands in for Pandora (tech.linjiang.pandora, not served here), an in-app debugging tool; only
// its OkHttp interceptor is used, and here it passes every request through unchanged.
package tech.linjiang.pandora;

import okhttp3.Interceptor;

public final class Pandora {

    private static final Pandora INSTANCE = new Pandora();

    private final Interceptor interceptor = chain -> chain.proceed(chain.request());

    private Pandora() {
    }

    public static Pandora get() {
        return INSTANCE;
    }

    public Interceptor getInterceptor() {
        return interceptor;
    }
}
