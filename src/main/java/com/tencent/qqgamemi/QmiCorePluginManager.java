/*
 * startCorePluginCheck raises checking and sends a ProtocolRequest with a PluginRequestListener
 * that holds this manager and an empty list. onCorePluginsReceived fills that list from the
 * response, keeps it as corePlugins and runs a PluginInitTask. installCorePlugins starts one
 * PluginInstaller.install per File, each with its own PluginInstallContext. Results are logged
 * through reportInstallResult, and finishCorePluginCheck clears checking.
 */
package com.tencent.qqgamemi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.component.plugin.PluginInstaller;
import com.tencent.component.protocol.ProtocolRequest;
import com.tencent.component.protocol.ProtocolResponse;
import com.tencent.component.utils.log.LogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The core plug-in check: asks the plug-in server for the core plug-ins, installs each one and
 * reports each result (560 installed, 561 failed), then finishes.
 */
public class QmiCorePluginManager {
	private static final String TAG = "QmiCorePluginManager";

	final Context context;
	/**
	 * Anything posted through runOnMainThread runs later on the main looper, never inside the post
	 * call itself.
	 */
	final Handler mainHandler = new Handler(Looper.getMainLooper());
	final Set<String> installedPlugins = new HashSet<String>();
	List corePlugins;
	boolean checking;

	public QmiCorePluginManager(Context context) {
		this.context = context.getApplicationContext();
	}

	public void startCorePluginCheck() {
		// This is raised before send, because the whole check can finish inside send, as the
		// failure test shows. Raising it afterwards would leave it true once finishCorePluginCheck
		// had run.
		checking = true;
		new ProtocolRequest(new File(context.getFilesDir(), "core_plugins"))
				.send(new PluginRequestListener(this, new ArrayList()));
	}

	void finishCorePluginCheck() {
		checking = false;
		LogUtil.i(TAG, "core plugin check finished");
	}

	/**
	 * A null reason prints as null. For example, 560, chat.apk, chat and null log "install result
	 * 560 [pluginId:chat.apk|pluginName:chat|reason:null]".
	 */
	void reportInstallResult(int code, String pluginId, String pluginName, String reason) {
		LogUtil.i(TAG, "install result " + code + " [pluginId:" + pluginId + "|pluginName:" + pluginName
				+ "|reason:" + reason + "]");
	}

	static void runOnMainThread(QmiCorePluginManager manager, Runnable runnable) {
		manager.mainHandler.post(runnable);
	}

	static void installCorePlugins(QmiCorePluginManager manager, List plugins) {
		for (Object plugin : plugins) {
			// An element that is not a File throws ClassCastException and leaves the later
			// plug-ins uninstalled.
			File file = (File) plugin;
			// The id is the whole file name, and the name drops only the last extension: voice.apk
			// gives voice, a.b.apk gives a.b, and README stays README.
			PluginInstallContext installContext = new PluginInstallContext(manager, file.getName(),
					file.getName().replaceFirst("\\.[^.]*$", ""));
			PluginInstaller.install(manager.context, file, new PluginInstallListener(installContext));
		}
	}

	static void onCorePluginsReceived(QmiCorePluginManager manager, List pluginList, ProtocolResponse response) {
		// The response's plug-ins are added to the caller's list, and that same list object
		// becomes corePlugins.
		pluginList.addAll(response.getPlugins());
		manager.corePlugins = pluginList;
		// run is called directly, so the task runs on this thread after corePlugins is set, before
		// this method returns.
		new PluginInitTask(manager).run();
	}

	static class PluginInstallContext {
		final QmiCorePluginManager manager;
		final String pluginId;
		final String pluginName;

		PluginInstallContext(QmiCorePluginManager manager, String pluginId, String pluginName) {
			this.manager = manager;
			this.pluginId = pluginId;
			this.pluginName = pluginName;
		}
	}
}
