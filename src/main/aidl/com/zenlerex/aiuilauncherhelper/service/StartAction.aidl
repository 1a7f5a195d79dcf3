package com.zenlerex.aiuilauncherhelper.service;

parcelable StartAction;
