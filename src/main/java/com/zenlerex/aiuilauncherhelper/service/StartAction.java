/*
 * Carries a client type and an action name across process boundaries as a Parcelable.
 * writeToParcel and CREATOR must handle the two strings in the same order, or the fields swap on
 * arrival.
 */
package com.zenlerex.aiuilauncherhelper.service;

import android.os.Parcel;
import android.os.Parcelable;

public class StartAction implements Parcelable {

	public String clientType;
	public String actionName;

	public StartAction(String clientType, String actionName) {
		this.clientType = clientType;
		this.actionName = actionName;
	}

	public static Parcelable.Creator<StartAction> CREATOR = new Parcelable.Creator<StartAction>() {

		@Override
		public StartAction createFromParcel(Parcel source) {
			// Java evaluates arguments left to right, so the first string read becomes clientType,
			// matching the write order.
			return new StartAction(source.readString(), source.readString());
		}

		@Override
		public StartAction[] newArray(int size) {
			return new StartAction[size];
		}
	};

	@Override
	public int describeContents() {
		// Zero means the parcel holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(clientType);
		dest.writeString(actionName);
	}

	@Override
	public String toString() {
		// For example, StartAction("a", "b") gives "StartAction [clientType=a, actionName=b]", and
		// null fields print as "null".
		StringBuilder sb = new StringBuilder();
		sb.append("StartAction [");
		sb.append("clientType=").append(clientType);
		sb.append(", actionName=").append(actionName);
		sb.append("]");
		return sb.toString();
	}

}
