/*
 * Adds a fixed set of identification headers to every outgoing OkHttp request, then passes the
 * rebuilt request down the chain. Each call draws fresh random IDs and reads the user from the
 * session at request time, so the headers reflect whoever is signed in when the request runs. The
 * session field is public and the constructor does not set it, so it must be assigned before the
 * first request.
 */
package app.network;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.UUID;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import f5.session.SessionManager;
import com.renletix.maccabipregnancy.keptclasses.logger.info.DeviceInfo;

public final class HeadersInterceptor implements Interceptor {

    public SessionManager session;
    public DeviceInfo deviceInfo;

    public HeadersInterceptor() {
    }

    @Override
    public final Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        // Two independent random UUIDs are drawn per request; the transaction ID is also sent as
        // the message ID, so those two headers always match while the correlation ID differs.
        String transactionID = UUID.randomUUID().toString();
        String correlationID = UUID.randomUUID().toString();
        int userId = session.getState().getUserId();
        String userName = session.getState().getUserName();

        Request.Builder builder = chain.request().newBuilder();
        // header replaces any Content-Type already on the request, while the addHeader calls below
        // append, so a request that already carries one of those names sends it twice.
        builder.header("Content-Type", "application/json");
        builder.addHeader("MAC-OS", "Android");
        builder.addHeader("MAC-AppVersion", "4.14.0");
        builder.addHeader("MAC-ConsumerChannel", "Mobile");
        builder.addHeader("MAC-ConsumerSysID", "25");
        builder.addHeader("MAC-ConsumerAppID", "25");
        builder.addHeader("MAC-SysID", "25");
        builder.addHeader("MAC-AppID", "25");
        builder.addHeader("MAC-CorrelationID", correlationID);
        builder.addHeader("MAC-TransactionID", transactionID);
        builder.addHeader("MAC-MessageID", transactionID);
        builder.addHeader("MAC-MessageVersion", "1");
        // ID and name are joined with a hyphen, e.g. ID 42 and name "abc" give "42-abc"; a null
        // name gives "42-null".
        builder.addHeader("MAC-UserID", Integer.toString(userId) + "-" + userName);
        String ip = null;
        builder.addHeader("MAC-IP", TextUtils.isEmpty(ip) ? "127.0.0.1" : ip);
        builder.addHeader("MAC-From", "Android");
        builder.addHeader("MAC-AppName", "pregnancy_app");
        builder.addHeader("MAC-SysName", "pregnancy_app");
        builder.addHeader("MAC-ConsumerSysName", "pregnancy_app");
        builder.addHeader("MAC-ConsumerAppName", "pregnancy_app");

        return chain.proceed(builder.build());
    }
}
