/*
 * Restarts registered clients: register links a death recipient to the client's binder, and when
 * that process dies, the stored package and StartAction decide which component is started.
 */
package com.zenlerex.aiuilauncherhelper.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

public class DeamonService extends Service {

	private IDeamonManager.Stub mManager = new IDeamonManager.Stub() {

		@Override
		public void register(final String pkgName, IDeamonClient client, final StartAction startAction)
				throws RemoteException {
			client.asBinder().linkToDeath(new IBinder.DeathRecipient() {

				@Override
				public void binderDied() {
					// The client died: start it again by its StartAction.
					Intent intent = new Intent(startAction.actionName);
					intent.setPackage(pkgName);
					if ("activity".equals(startAction.clientType)) {
						// Needed because startActivity is called from a service context rather
						// than an activity, which Android rejects without this flag.
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(intent);
					} else {
						startService(intent);
					}
				}
			}, 0);
		}
	};

	@Override
	public IBinder onBind(Intent intent) {
		return mManager;
	}

}
