/*
 * Checked exception that carries either a message or a wrapped cause.
 */
package bitset.hash;

public class HashException extends Exception{
    public HashException(String message) {
        super(message);
    }
    public HashException(Throwable cause) {
        super(cause);
    }
}
