// Replacement for the Midas payment SDK's bean helper (outside code).
package com.tencent.midas.comm;

import java.lang.reflect.Field;

public class APBeanUtil {
	/** Copies the public fields that both objects have, by name. */
	public static void copyProperties(Object from, Object to) throws IllegalAccessException {
		for (Field field : from.getClass().getFields()) {
			try {
				to.getClass().getField(field.getName()).set(to, field.get(from));
			} catch (NoSuchFieldException e) {
				// Not a field that both objects share.
			}
		}
	}
}
