// Small working replacement for the plug-in server's request (outside code): it is answered from a
// folder of the app, whose files are the plug-ins; a folder that can't be read fails the request.
package com.tencent.component.protocol;

import java.io.File;
import java.util.Arrays;

public class ProtocolRequest {
	public static final int RESULT_OK = 0;
	public static final int RESULT_NO_FOLDER = -1;
	private static int sNextId;

	private final int requestId = ++sNextId;
	private final File folder;

	public ProtocolRequest(File folder) {
		this.folder = folder;
	}

	public void send(ProtocolRequestListener listener) {
		File[] files = folder.listFiles();
		if (files == null) {
			listener.onRequestFailed(requestId, this,
					new ProtocolResponse(RESULT_NO_FOLDER, "cannot read " + folder, null));
		} else {
			Arrays.sort(files);
			listener.onRequestSucessed(requestId, this, new ProtocolResponse(RESULT_OK, "ok", Arrays.asList(files)));
		}
	}
}
