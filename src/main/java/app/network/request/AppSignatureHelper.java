/*
 * Builds an identity string from the app's own signing certificate. getAppSignature picks the
 * certificate through the PackageManager API that suits the device's SDK level and hands it to
 * toSha1Hex, which returns an uppercase hex SHA-1 digest. getAppSignature then puts a colon
 * between each pair of hex digits and appends ";" and the package name. A missing package or an
 * unparseable certificate leaves the fingerprint part empty instead of throwing.
 */
package app.network.request;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import app.ui.util.AdUtils;

/**
 * Reads the SHA-1 fingerprint of the app's signing certificate.
 */
public class AppSignatureHelper {

    // Returns the colon-separated SHA-1 fingerprint, followed by ";" and the package name
    public static String getAppSignature(Context context) {
        String packageName = context.getPackageName();
        // Stays empty if a lookup or certificate parse below throws, so the fingerprint part of
        // the result is then empty.
        String sha1 = "";
        try {
            X509Certificate cert = null;
            SigningInfo signingInfo = null;
            // SigningInfo and GET_SIGNING_CERTIFICATES exist only from API 28. Older devices, and
            // a null signingInfo, take the GET_SIGNATURES branch instead.
            if (Build.VERSION.SDK_INT >= 28) {
                signingInfo =
                        context.getPackageManager().getPackageInfo(
                                packageName, PackageManager.GET_SIGNING_CERTIFICATES
                        ).signingInfo;
            }
            if (signingInfo != null) {
                // multiple signature
                Signature[] signatures;
                // With several signers the current APK signers are read. With one signer the
                // signing certificate history is read, which can list rotated certificates. Only
                // the first entry of either array is used.
                if (signingInfo.hasMultipleSigners()) {
                    signatures =
                            context.getPackageManager().getPackageInfo(
                                    packageName,
                                    PackageManager.GET_SIGNING_CERTIFICATES
                            ).signingInfo.getApkContentsSigners();
                } else {
                    signatures =
                            context.getPackageManager().getPackageInfo(
                                    packageName,
                                    PackageManager.GET_SIGNING_CERTIFICATES
                            ).signingInfo.getSigningCertificateHistory();
                }
                CertificateFactory certificateFactory =
                        CertificateFactory.getInstance("X.509");
                // The Signature bytes hold the encoded certificate, which the X.509 factory parses
                // back into a certificate object.
                ByteArrayInputStream input =
                        new ByteArrayInputStream(signatures[0].toByteArray());
                cert = (X509Certificate) certificateFactory.generateCertificate(input);
            } else {
                Signature[] signatures =
                        context.getPackageManager().getPackageInfo(
                                packageName,
                                PackageManager.GET_SIGNATURES
                        ).signatures;
                CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
                ByteArrayInputStream input = new ByteArrayInputStream(signatures[0].toByteArray());
                cert = (X509Certificate) certificateFactory.generateCertificate(input);
            }
            sha1 = toSha1Hex(cert);
        } catch (PackageManager.NameNotFoundException e) {
            e.toString();
        } catch (CertificateException e) {
            e.toString();
        }
        // A colon follows each odd index except the last, so every two hex digits form one byte.
        // "ABCD" gives A, B, ":", C, D, which is "AB:CD". A 40-digit SHA-1 becomes 20 pairs with
        // 19 colons.
        StringBuffer sb = new StringBuffer();
        // toSha1Hex returns null when the certificate cannot be encoded, and the loop is then
        // skipped.
        if (sha1 != null) {
            for (int i = 0; i < sha1.length(); i++) {
                sb.append(sha1.charAt(i));
                if (i > 0 && i % 2 == 1 && i < sha1.length() - 1) {
                    sb.append(":");
                }
            }
        }
        return AdUtils.concatThreeStrings(sb.toString(), ";", packageName);
    }

    public static String toSha1Hex(X509Certificate cret) {
        try {
            byte[] encoded = cret.getEncoded();
            byte[] sha1Bytes = null;
            try {
                sha1Bytes = MessageDigest.getInstance("SHA1").digest(encoded);
            } catch (NoSuchAlgorithmException e) {
                e.toString();
            }
            char[] HEX_DIGITS = new char[]{
                    '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
                    'A', 'B', 'C', 'D', 'E', 'F'
            };
            // Each digest byte becomes two uppercase hex digits, high nibble first. 0xA7 gives
            // (0xA7 & 0xf0) >> 4 = 10, which is 'A', then 0xA7 & 0x0f = 7, which is '7'. The masks
            // also drop the sign bits that a negative byte carries after promotion to int.
            StringBuilder sb = new StringBuilder(sha1Bytes.length * 2);
            for (int i = 0; i < sha1Bytes.length; i++) {
                sb.append(HEX_DIGITS[(sha1Bytes[i] & 0xf0) >> 4]);
                sb.append(HEX_DIGITS[(sha1Bytes[i] & 0x0f)]);
            }
            return sb.toString();
        } catch (CertificateEncodingException e) {
            e.toString();
        }
        return null;
    }
}
