/*
 * Supplies HTTP credentials to java.net's authentication callback by reading the username and
 * password from the wrapped HttpRequester each time they are asked for.
 */
package app.network.request;

import android.text.TextUtils;

import java.net.Authenticator;
import java.net.PasswordAuthentication;

public class CredentialsAuthenticator extends Authenticator {
    public final HttpRequester requester;

    public CredentialsAuthenticator(HttpRequester requester) {
        super();
        this.requester = requester;
    }

    @Override
    public PasswordAuthentication getPasswordAuthentication() {
        // Both values must be non-empty. Returning null tells the networking stack that no
        // credentials are available.
        if (!TextUtils.isEmpty(this.requester.username)
                && !TextUtils.isEmpty(this.requester.password)) {
            return new PasswordAuthentication(
                    this.requester.username, this.requester.password.toCharArray());
        }
        return null;
    }
}
