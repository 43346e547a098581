package f5.session;

public interface LogoutService {
    /**
     * The string is sent as the raw value of the Cookie header.
     */
    @lo.f_2("logout")
    ho.d_2<Void> logout(@lo.i_2("Cookie") String str);
}
