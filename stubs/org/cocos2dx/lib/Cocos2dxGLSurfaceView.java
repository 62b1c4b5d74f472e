// Stand-in for the cocos2d-x engine's GL view (outside code): no renderer, nothing to start or stop.
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {
	public Cocos2dxGLSurfaceView(Context context) {
		super(context);
	}

	public void onStart() {
	}

	public void onStop() {
	}
}
