package com.tencent.qqgamemi;

class PluginInitTask implements Runnable
{
	final QmiCorePluginManager manager;

	PluginInitTask(QmiCorePluginManager manager)
	{
		// finishCorePluginCheck runs only after installCorePlugins has processed corePlugins.
		this.manager = manager;
	}

	@Override
	public void run()
	{
		QmiCorePluginManager.installCorePlugins(this.manager, this.manager.corePlugins);
		this.manager.finishCorePluginCheck();
	}
}
