// Stand-in for the cocos2d-x engine's activity (outside code): it shows a plain GL view and loads
// no native library and renders nothing.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {
	protected Cocos2dxGLSurfaceView mGLSurfaceView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
	}

	/**
	 * Unlike cocos2d-x's init, no Cocos2dxRenderer is set here.
	 */
	public void init() {
		mGLSurfaceView = new Cocos2dxGLSurfaceView(this);
		setContentView(mGLSurfaceView);
	}
}
