// Small working replacement for the plug-in installer (outside code): it copies a plug-in file into
// the app's folder of installed plug-ins.
package com.tencent.component.plugin;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class PluginInstaller {
	public static void install(Context context, File plugin, InstallPluginListener listener) {
		File installed = new File(context.getDir("plugins", Context.MODE_PRIVATE), plugin.getName());
		try (InputStream in = new FileInputStream(plugin)) {
			Files.copy(in, installed.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			listener.onInstallFailed(e.getMessage());
			return;
		}
		listener.onInstallSuccess();
	}
}
