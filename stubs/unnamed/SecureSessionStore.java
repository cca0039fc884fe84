// Stand-in for androidx.security's encrypted preferences: values sealed with AES-256-GCM. On a
// device the key would be held by the Android Keystore, which the host lacks, so it is kept in the
// same preferences; a value sealed under another key, or altered, fails to open.
package unnamed;

import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Seals strings with AES-256-GCM under one key stored in Base64 under a plain entry name, whereas
 * androidx.security's encrypted preferences also encrypt the names of their entries.
 */
public final class SecureSessionStore {
    private static final String KEY_NAME = "session_key";
    private static final int IV_BYTES = 12;

    private final PrefsStore store;

    public SecureSessionStore(PrefsStore store) {
        this.store = store;
    }

    public String encrypt(String plain) throws GeneralSecurityException {
        byte[] iv = new byte[IV_BYTES];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key(true), new GCMParameterSpec(128, iv));
        byte[] sealed = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(ByteBuffer.allocate(IV_BYTES + sealed.length).put(iv).put(sealed).array(), Base64.NO_WRAP);
    }

    public String decrypt(String sealed) throws GeneralSecurityException {
        byte[] bytes = Base64.decode(sealed, Base64.NO_WRAP);
        if (bytes.length <= IV_BYTES) throw new GeneralSecurityException("Sealed value is too short");
        SecretKey key = key(false);
        if (key == null) throw new GeneralSecurityException("No key to open the sealed value");
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, bytes, 0, IV_BYTES));
        return new String(cipher.doFinal(bytes, IV_BYTES, bytes.length - IV_BYTES), StandardCharsets.UTF_8);
    }

    private SecretKey key(boolean create) throws GeneralSecurityException {
        SharedPreferences prefs = store.prefs;
        String stored = prefs.getString(KEY_NAME, null);
        if (stored != null) return new SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), "AES");
        if (!create) return null;
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(256);
        SecretKey key = generator.generateKey();
        prefs.edit().putString(KEY_NAME, Base64.encodeToString(key.getEncoded(), Base64.NO_WRAP)).commit();
        return key;
    }
}
