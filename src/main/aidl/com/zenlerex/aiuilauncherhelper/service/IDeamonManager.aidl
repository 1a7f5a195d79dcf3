package com.zenlerex.aiuilauncherhelper.service;

interface IDeamonManager {
	void register(String pkgName, IDeamonClient client, in StartAction startAction);
}
