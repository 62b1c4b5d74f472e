// Small working replacement for the plug-in server's answer (outside code).
package com.tencent.component.protocol;

import java.io.File;
import java.util.List;

public class ProtocolResponse {
	private final int resultCode;
	private final String resultMsg;
	private final List<File> plugins;

	public ProtocolResponse(int resultCode, String resultMsg, List<File> plugins) {
		this.resultCode = resultCode;
		this.resultMsg = resultMsg;
		this.plugins = plugins;
	}

	public int getResultCode() {
		return resultCode;
	}

	public String getResultMsg() {
		return resultMsg;
	}

	public List<File> getPlugins() {
		return plugins;
	}
}
