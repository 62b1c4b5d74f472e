/*
 * As a Runnable the add can be posted to run later, and because installedPlugins is a HashSet, a
 * repeated plug-in id is stored only once.
 */
package com.tencent.qqgamemi;

/** Records the listener's plug-in as installed with its manager. */
class PluginInstalledRunnable implements Runnable {
	final PluginInstallListener listener;

	PluginInstalledRunnable(PluginInstallListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		listener.installContext.manager.installedPlugins.add(listener.installContext.pluginId);
	}
}
