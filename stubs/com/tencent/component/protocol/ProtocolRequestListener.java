// Small working replacement for the plug-in server's request (outside code): where it answers.
package com.tencent.component.protocol;

public interface ProtocolRequestListener {
	void onRequestFailed(int requestId, ProtocolRequest request, ProtocolResponse response);

	void onRequestSucessed(int requestId, ProtocolRequest request, ProtocolResponse response);
}
