/*
 * Declares nothing beyond asBinder, which the proxy implements.
 */
package app.channel.ipc.proxy;

import android.os.IInterface;

public interface IChannelInfo extends IInterface {}
