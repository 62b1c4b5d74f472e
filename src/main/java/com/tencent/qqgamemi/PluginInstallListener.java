/*
 * Turns installer callbacks into result reports on the core plugin manager, using the plugin id
 * and name held in the shared install context.
 */
package com.tencent.qqgamemi;

import com.tencent.component.plugin.InstallPluginListener;

class PluginInstallListener extends InstallPluginListener.Stub
{
	final QmiCorePluginManager.PluginInstallContext installContext;

	PluginInstallListener(QmiCorePluginManager.PluginInstallContext installContext)
	{
		this.installContext = installContext;
	}

	@Override
	public void onInstallSuccess()
	{
		// The installed-state runnable goes through runOnMainThread before the success result
		// (560) is reported.
		QmiCorePluginManager.runOnMainThread(this.installContext.manager, new PluginInstalledRunnable(this));
		this.installContext.manager.reportInstallResult(560, this.installContext.pluginId, this.installContext.pluginName, null);
	}

	@Override
	public void onInstallFailed(String reason)
	{
		// Unlike success, failure passes the installer's reason through and schedules nothing on
		// the main thread.
		this.installContext.manager.reportInstallResult(561, this.installContext.pluginId, this.installContext.pluginName, reason);
	}
}
