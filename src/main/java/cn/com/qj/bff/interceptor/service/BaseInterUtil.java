/*
 * Returns the channel code of the UserSession held in the HTTP session, or null when there is no
 * session or no such attribute; no session is created.
 */
package cn.com.qj.bff.interceptor.service;

import cn.com.qj.bff.core.auth.UserSession;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.util.WebUtils;

public class BaseInterUtil {
	public static String getChannelCode(HttpServletRequest request) {
		UserSession userSession = (UserSession) WebUtils.getSessionAttribute(request, UserSession.class.getName());
		return null == userSession ? null : userSession.getChannelCode();
	}
}
