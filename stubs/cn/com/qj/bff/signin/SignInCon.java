package cn.com.qj.bff.signin;

import cn.com.qj.bff.core.auth.UserSession;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Stand-in for the sign-in service, which is not rebuilt: it checks nothing, and stores the UserSession bound from the
 * request parameters in the HTTP session, where the controllers read it.
 */
@Controller
public class SignInCon {
	@RequestMapping("/web/signIn.json")
	@ResponseBody
	public UserSession signIn(HttpServletRequest request, UserSession userSession) {
		request.getSession().setAttribute(UserSession.class.getName(), userSession);
		return userSession;
	}
}
