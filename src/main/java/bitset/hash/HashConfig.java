/*
 * Has no members; its only shown use is as the parameter type of the ReflectiveHasher loader.
 */
package bitset.hash;

public class HashConfig {
}
