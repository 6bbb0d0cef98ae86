/*
 * Carries a Resources instance and a package name together as one value.
 */
package ad.common

import android.content.res.Resources

class ResourceHolder(val resources: Resources, val packageName: String) {
}
