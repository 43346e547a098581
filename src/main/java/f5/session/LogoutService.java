/*
 * Retrofit interface that issues a GET to logout, sending the caller-supplied value as the Cookie
 * header.
 */
package f5.session;

public interface LogoutService {
    @retrofit2.http.GET("logout")
    retrofit2.Call<Void> logout(@retrofit2.http.Header("Cookie") String str);
}
