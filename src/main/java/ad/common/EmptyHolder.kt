/*
 * Declares an empty class with no members or behaviour.
 */
package ad.common

class EmptyHolder
