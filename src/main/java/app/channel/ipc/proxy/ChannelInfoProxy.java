/*
 * Sends calls to a remote Binder service. Each method writes the interface token and its arguments
 * into a pooled Parcel, sends a numbered transaction through the wrapped IBinder, rethrows any
 * remote exception from the reply, and recycles both parcels.
 */
package app.channel.ipc.proxy;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder proxy for the remote channel info service.
 */
public class ChannelInfoProxy implements IChannelInfo {

    public IBinder remote;

    public ChannelInfoProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public String getChannelInfo() throws RemoteException {
        String result;

        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.huawei.android.hms.ppskit.IPPSChannelInfoService");
            // Transaction code 1 fetches the info; flag 0 makes the call synchronous, so the reply
            // is filled when transact returns.
            remote.transact(1, data, reply, 0);
            // Must come before readString, because a remote failure is written ahead of any result
            // and is thrown here.
            reply.readException();
            result = reply.readString();
        } finally {
            // Runs in finally so both parcels go back to the pool even when transact or
            // readException throws.
            reply.recycle();
            data.recycle();
        }

        return result;
    }

    public void updateChannelInfo(String info, String extra, int mode) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.huawei.android.hms.ppskit.IPPSChannelInfoService");
            // The service reads the arguments in this order: info, extra, mode.
            data.writeString(info);
            data.writeString(extra);
            data.writeInt(mode);
            remote.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
