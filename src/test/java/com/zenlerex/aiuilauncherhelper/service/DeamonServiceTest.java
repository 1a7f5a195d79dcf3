/*
 * Checks the restart path under Robolectric. A DeamonClient registers through a binder that
 * forwards in parcels, the captured death recipient is fired by hand, and the test reads back the
 * activity intent the service started.
 */
package com.zenlerex.aiuilauncherhelper.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.zenlerex.aiuilauncherhelper.client.DeamonClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeamonServiceTest {

	@Test
	public void restartsDeadClientByItsStartAction() {
		Application app = RuntimeEnvironment.getApplication();
		final IBinder manager = Robolectric.setupService(DeamonService.class).onBind(null);
		// Not the service's own binder: the call crosses in parcels.
		Binder remote = new Binder() {

			@Override
			protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
				return manager.transact(code, data, reply, flags);
			}
		};
		// Makes a bindService to DeamonService from the application connect to the forwarding
		// binder instead of the service's stub.
		shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DeamonService.class), remote);
		final IBinder.DeathRecipient[] recipient = new IBinder.DeathRecipient[1];
		// Overriding linkToDeath keeps the recipient the client receives, so the test can simulate
		// death without killing a process.
		new DeamonClient() {

			@Override
			public void linkToDeath(IBinder.DeathRecipient deathRecipient, int flags) {
				recipient[0] = deathRecipient;
			}
		}.register(app, new StartAction("activity", "com.example.action.START"));
		shadowOf(Looper.getMainLooper()).idle();
		recipient[0].binderDied();
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals("com.example.action.START", started.getAction());
		// The package check shows the restart is limited to the app that registered.
		assertEquals(app.getPackageName(), started.getPackage());
	}

}
