// Small working replacement for the plug-in installer (outside code): where an install answers.
package com.tencent.component.plugin;

import android.os.Binder;

public interface InstallPluginListener {
	void onInstallSuccess();

	void onInstallFailed(String reason);

	abstract class Stub extends Binder implements InstallPluginListener {
	}
}
