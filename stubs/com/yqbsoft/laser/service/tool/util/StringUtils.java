package com.yqbsoft.laser.service.tool.util;

/**
 * Stand-in for the outside library's string helper: blank is null or text of only whitespace.
 */
public class StringUtils {
	public static boolean isBlank(Object obj) {
		return null == obj || !org.springframework.util.StringUtils.hasText(obj.toString());
	}

	public static boolean isNotBlank(Object obj) {
		return !isBlank(obj);
	}
}
