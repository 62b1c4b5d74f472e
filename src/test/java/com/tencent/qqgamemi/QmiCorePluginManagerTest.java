/*
 * Runs the real check under Robolectric against apk files written into files/core_plugins. It then
 * asserts on installedPlugins, the installed copy, the checking flag and the manager's log lines,
 * which it reads through log().
 */
package com.tencent.qqgamemi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QmiCorePluginManagerTest {
	private final Context app = RuntimeEnvironment.getApplication();
	private final File folder = new File(app.getFilesDir(), "core_plugins");
	private final QmiCorePluginManager manager = new QmiCorePluginManager(app);

	/**
	 * Returns the messages under the manager's tag in the order they were logged; ShadowLog starts
	 * empty for each test.
	 */
	private List<String> log() {
		List<String> lines = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("QmiCorePluginManager")) {
			lines.add(item.msg);
		}
		return lines;
	}

	@Test
	public void checkInstallsBothCorePluginsReportsEachAndFinishes() throws Exception {
		folder.mkdirs();
		Files.write(new File(folder, "chat.apk").toPath(), "chat".getBytes());
		Files.write(new File(folder, "voice.apk").toPath(), "voice".getBytes());
		manager.startCorePluginCheck();
		// Runs whatever the check posted to the main looper before anything is asserted.
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(new HashSet<String>(Arrays.asList("chat.apk", "voice.apk")), manager.installedPlugins);
		// The installed copy sits in the app's plugins directory under the same name, with the
		// same bytes.
		assertEquals("voice", new String(Files.readAllBytes(new File(app.getDir("plugins", 0), "voice.apk").toPath())));
		assertEquals(Arrays.asList(
				"install result 560 [pluginId:chat.apk|pluginName:chat|reason:null]",
				"install result 560 [pluginId:voice.apk|pluginName:voice|reason:null]",
				"core plugin check finished"), log());
		assertFalse(manager.checking);
	}

	@Test
	public void failedInstallIsReported561AndFailedRequestStillFinishes() {
		// A directory named broken.apk makes the install fail, with a reason that mentions a
		// directory.
		new File(folder, "broken.apk").mkdirs();
		manager.startCorePluginCheck();
		assertTrue(log().get(0), log().get(0).matches("install result 561 \\[pluginId:broken.apk\\|pluginName:broken\\|reason:.*directory.*"));
		assertTrue(manager.installedPlugins.isEmpty());
		assertFalse(manager.checking);

		// Once broken.apk is gone the folder is empty and can be deleted, so the next request
		// fails to read it.
		new File(folder, "broken.apk").delete();
		folder.delete();
		manager.startCorePluginCheck();
		// The index is 2 because the first check left two lines: its 561 result and its finish
		// line.
		assertTrue(log().get(2), log().get(2).startsWith("Get core plugin failed [resulCode:-1|resultMsg:cannot read "));
		assertFalse(manager.checking);
	}
}
