package com.zenlerex.aiuilauncherhelper.service;

interface IDeamonClient {
	String getClientPkgName();
}
