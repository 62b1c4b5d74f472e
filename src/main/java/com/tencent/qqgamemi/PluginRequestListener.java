/*
 * Handles the reply to a core plugin list request, keeping the manager and plugin list it was
 * built with. Failure logs the response's code and message and ends the check directly, while
 * success hands the list and response on to onCorePluginsReceived.
 */
package com.tencent.qqgamemi;

import com.tencent.component.protocol.ProtocolRequest;
import com.tencent.component.protocol.ProtocolRequestListener;
import com.tencent.component.protocol.ProtocolResponse;
import com.tencent.component.utils.log.LogUtil;

import java.util.List;

class PluginRequestListener
	implements ProtocolRequestListener
{
	final QmiCorePluginManager manager;
	final List pluginList;

	PluginRequestListener(QmiCorePluginManager manager, List pluginList)
	{
		this.manager = manager;
		this.pluginList = pluginList;
	}

	@Override
	public void onRequestFailed(int requestId, ProtocolRequest request, ProtocolResponse response)
	{
		// The response may be null on failure, so logging is skipped then, but the check is still
		// finished.
		if (response != null)
			LogUtil.e("QmiCorePluginManager", "Get core plugin failed [resulCode:" + response.getResultCode() + "|resultMsg:" + 
				response.getResultMsg() + "]");
		this.manager.finishCorePluginCheck();
	}

	@Override
	public void onRequestSucessed(int requestId, ProtocolRequest request, ProtocolResponse response)
	{
		// On success this listener does not call finishCorePluginCheck; that is left to
		// onCorePluginsReceived.
		QmiCorePluginManager.onCorePluginsReceived(this.manager, this.pluginList, response);
	}
}
