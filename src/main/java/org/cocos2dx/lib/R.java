package org.cocos2dx.lib;

public final class R {
	public static final class drawable {
		public static final int skip_button=0x7f0200e1;
	}

	public static final class string {
		public static final int obb_loading_title = 0x7f050000;
		public static final int obb_loading_tips = 0x7f050001;
		public static final int obb_loading_unzip = 0x7f050003;
		public static final int obb_loading_ungzip = 0x7f050002;
		public static final int obb_error = 0x7f050004;
		public static final int obb_not_found = 0x7f050005;
		public static final int obb_decompress_error = 0x7f050006;
		public static final int ok_button = 0x7f050007;
		public static final int continue_button = 0x7f050008;
	}
}
