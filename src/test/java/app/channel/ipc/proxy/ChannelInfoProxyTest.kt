/*
 * Checks ChannelInfoProxy's binder calls against a local Binder that verifies the interface token
 * and answers by transaction code. Code 1 returns a string; any other code records the two strings
 * and the int it was sent.
 */
package app.channel.ipc.proxy

import android.os.Binder
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChannelInfoProxyTest {

    @Test
    fun callsTheServiceThroughItsBinder() {
        var update: List<Any?>? = null
        val service = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                // Throws if the proxy wrote a different interface descriptor, so a passing test
                // confirms the token matches.
                data.enforceInterface("com.huawei.android.hms.ppskit.IPPSChannelInfoService")
                reply!!.writeNoException()
                // Reads the arguments in the order the proxy must write them: two strings, then an
                // int.
                if (code == 1) reply.writeString("ch1") else update = listOf(data.readString(), data.readString(), data.readInt())
                return true
            }
        }
        val proxy = ChannelInfoProxy(service)
        assertEquals("ch1", proxy.getChannelInfo())
        proxy.updateChannelInfo("a", "b", 2)
        assertEquals(listOf("a", "b", 2), update)
    }
}
