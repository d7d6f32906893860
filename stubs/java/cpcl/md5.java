// Stands in for the HPRT CPCL SDK's cpcl.md5: the digest a printer must echo in the printer check.
package cpcl;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class md5 {

    /**
     * MD5 over the random bytes followed by the low byte of each key value; null if either is missing.
     */
    public static byte[] check(byte[] rand, int[] key) {
        if (rand == null || key == null) {
            return null;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(rand);
            for (int k : key) {
                digest.update((byte) k);
            }
            return digest.digest();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
