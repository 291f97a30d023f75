/*
 * Base for controllers. It reads the UserSession from the HTTP session, derives the tenant code
 * from it, and flattens request parameters into a map for the services; subclasses supply
 * makeExcelData and getContext.
 */
package cn.com.qj.bff.springmvc;

import cn.com.qj.bff.core.auth.UserSession;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.util.WebUtils;

public abstract class SpringmvnNewController {
	protected final Logger logger = LoggerFactory.getLogger(getClass());

	protected UserSession getUserSession(HttpServletRequest request) {
		return (UserSession) WebUtils.getSessionAttribute(request, UserSession.class.getName());
	}

	protected String getTenantCode(HttpServletRequest request) {
		UserSession userSession = getUserSession(request);
		return null == userSession ? null : userSession.getTenantCode();
	}

	protected Map<String, Object> assemMapParam(HttpServletRequest request) {
		Map<String, Object> param = new HashMap<String, Object>();
		// Keeps only the first value of a repeated parameter, so a=1&a=2 stores "1"; every value
		// stays a string.
		request.getParameterMap().forEach((key, values) -> param.put(key, values[0]));
		return param;
	}

	protected abstract List<Map<String, Object>> makeExcelData(String json, String apiRouter, String excelTemplate);

	protected abstract String getContext();
}
