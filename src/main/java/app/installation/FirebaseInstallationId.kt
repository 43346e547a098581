/*
 * Holds an installation id and an auth token, either of which may be null, and gives the pair
 * value equality over both fields.
 */
package app.installation

class FirebaseInstallationId(
    @JvmField val fid: String?,
    @JvmField val authToken: String?,
) {

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is FirebaseInstallationId) return false

        val otherId = o
        if (fid != otherId.fid) return false
        if (authToken != otherId.authToken) return false
        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, so a null fid with a null authToken gives 31*0+0 = 0.
        var result = fid?.hashCode() ?: 0
        result = 31 * result + (authToken?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FirebaseInstallationId(fid=$fid, authToken=$authToken)"
    }
}
