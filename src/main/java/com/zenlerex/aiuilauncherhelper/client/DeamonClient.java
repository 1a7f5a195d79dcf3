/*
 * Binds to a daemon service in a fixed package by action name, and once connected registers itself
 * with that service, passing the caller's package name, this binder as a callback and the given
 * StartAction. register must run first, because it sets the context and action that the connection
 * callback and getClientPkgName read.
 */
package com.zenlerex.aiuilauncherhelper.client;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.zenlerex.aiuilauncherhelper.service.IDeamonClient;
import com.zenlerex.aiuilauncherhelper.service.IDeamonManager;
import com.zenlerex.aiuilauncherhelper.service.StartAction;

public class DeamonClient extends IDeamonClient.Stub {

	private Context mContext;
	private StartAction mStartAction;
	private ServiceConnection mServiceConn = new ServiceConnection() {

		// Nothing is cleared on disconnect; if the system reconnects the binding,
		// onServiceConnected runs again and registers once more.
		@Override
		public void onServiceDisconnected(ComponentName name) {
			
		}

		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			IDeamonManager daemonService = IDeamonManager.Stub.asInterface(service);
			try {
				// Passing this stub lets the daemon call back into getClientPkgName across
				// processes.
				daemonService.register(mContext.getPackageName(), DeamonClient.this, mStartAction);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	};

	public void register(final Context context, final StartAction startAction) {
		// A null context returns without binding, so no registration ever happens.
		if (context == null) {
			return;
		}
		// Binding through the application context lets the connection outlive the caller's own
		// context.
		mContext = context.getApplicationContext();
		mStartAction = startAction;
		Intent intent = new Intent("com.zenlerex.aiuilauncherhelper.action.DEAMON_SERVICE");
		// Setting the package makes the intent explicit, which bindService requires on Android 5.0
		// and later.
		intent.setPackage("com.zenlerex.aiuilauncherhelper");
		mContext.bindService(intent, mServiceConn, Context.BIND_AUTO_CREATE);
	}

	@Override
	public String getClientPkgName() throws RemoteException {
		// Depends on register having stored mContext.
		return mContext.getPackageName();
	}

}
