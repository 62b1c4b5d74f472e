package com.tencent.qqgamemi;

class PluginInitTask implements Runnable
{
	final QmiCorePluginManager manager;

	PluginInitTask(QmiCorePluginManager manager)
	{
		// finishCorePluginCheck runs only after access$3500 has processed corePlugins.
		this.manager = manager;
	}

	@Override
	public void run()
	{
		QmiCorePluginManager.access$3500(this.manager, this.manager.corePlugins);
		this.manager.finishCorePluginCheck();
	}
}
