/*
 * Value holding a package's name, its version name, a caller-given flag and the digests of its
 * signatures, compared field by field. The constructor hashes each signature's bytes with SHA-512
 * and keeps the encoded digests in a HashSet, so identical signatures collapse into one entry and
 * their order is lost.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.Iterator;

public final class PackageSignatureInfo {

    public final Boolean useCustomTab;

    public final String packageName;

    public final String versionName;

    public final HashSet signatureHashes;

    public PackageSignatureInfo(PackageInfo packageInfo, boolean useCustomTab) throws NoSuchAlgorithmException {
        String packageName = packageInfo.packageName;
        Signature[] signatureArr = packageInfo.signatures;
        HashSet hashSet = new HashSet();
        for (Signature signature : signatureArr) {
            try {
                // A new MessageDigest is created for each signature, so no digest state carries
                // over between entries.
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-512");
                byte[] bytes = signature.toByteArray();
                // Flag 10 is Base64.URL_SAFE combined with NO_WRAP: the URL-safe alphabet is used,
                // padding is kept, and there are no line breaks.
                hashSet.add(Base64.encodeToString(messageDigest.digest(bytes), 10));
            } catch (NoSuchAlgorithmException e) {
                Logger.fatal("Platform does not supportSHA-512 hashing");
                // throw null raises a NullPointerException, so construction aborts instead of
                // keeping a partial set.
                throw null;
            }
        }

        String versionName = packageInfo.versionName;
        this.packageName = packageName;
        this.signatureHashes = hashSet;
        this.versionName = versionName;
        this.useCustomTab = useCustomTab;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj == null || !(obj instanceof PackageSignatureInfo)) {
                return false;
            }
            PackageSignatureInfo otherInfo = (PackageSignatureInfo) obj;
            if (!(this.packageName.equals(otherInfo.packageName) && this.versionName.equals(otherInfo.versionName) && this.useCustomTab == otherInfo.useCustomTab)) {
                return false;
            }
            // Set equality ignores order, so the same digests in any order match.
            return this.signatureHashes.equals(otherInfo.signatureHashes);
        }
        return true;
    }


    @Override
    public int hashCode() {
        String str = this.packageName;
        int hashCode = StringFormat.hashWith(str.hashCode() * 92821, 92821, this.versionName);
        int i = ((this.useCustomTab.booleanValue() ? 1 : 0) + hashCode);
        Iterator iterator = this.signatureHashes.iterator();
        while (iterator.hasNext()) {
            // Each digest's string hash is folded in iteration order, after the running value is
            // multiplied by 92821; useCustomTab adds 1 when true.
            i = (i * 92821) + ((String) iterator.next()).hashCode();
        }
        return i;
    }
}
