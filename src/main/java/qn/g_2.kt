package qn

// Stand-in for a kotlin-reflect / OkHttp internal that only a merged library branch of app.ui2.SwitchFunction0 names (that library runs its own copy); just the members the branch calls.
/** An OkHttp connection: e is its handshake, whose a() is the peer certificates. */
class g_2(@JvmField val e: Handshake?) {
    class Handshake(private val handshake: okhttp3.Handshake) {
        fun a(): List<java.security.cert.Certificate> = handshake.peerCertificates
    }
}
