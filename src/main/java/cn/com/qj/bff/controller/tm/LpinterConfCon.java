/*
 * Exposes LpinterConf records as JSON endpoints under /web/tm/LpinterConf. Each handler checks its
 * input, adds tenant or member data taken from the request, and passes the call to
 * TmLpinterConfService, returning the service result as is. Save and update always overwrite the
 * tenant code. The paged list is narrowed to the caller's member code, and the state endpoint
 * converts its string id to an Integer before delegating.
 */
package cn.com.qj.bff.controller.tm;

import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.tm.TmLpinterConfDomain;
import cn.com.qj.bff.domain.tm.TmLpinterConfReDomain;
import cn.com.qj.bff.service.tm.TmLpinterConfService;
import cn.com.qj.bff.springmvc.SpringmvnNewController;

import com.alibaba.fastjson.JSON;
import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 合同订单
 */
@Controller
@RequestMapping(value = "/web/tm/LpinterConf", name = "所有业务数汇总")
public class LpinterConfCon extends SpringmvnNewController {
	/**
	 * Spring injects this service; all storage and retrieval of LpinterConf data goes through it.
	 */
	@Autowired
	private TmLpinterConfService tmLpinterConfService;

	/**
	 * Prefix for log messages, combined with the handler name, for example
	 * "tm.LpinterConf.con.getLpinterConf".
	 */
	private static String CODE = "tm.LpinterConf.con";

	/**
	 * 增加
	 * 
	 * @param request
	 * @param tmLpinterConfDomain
	 * @return
	 */
	@RequestMapping(value = "saveLpinterConf.json", name = "增加合同订单")
	@ResponseBody
	public HtmlJsonReBean saveLpinterConf(HttpServletRequest request, TmLpinterConfDomain tmLpinterConfDomain) {

		// A missing bound object ends the call early with an ERRORCODE bean whose message is
		// "null".
		if (null == tmLpinterConfDomain) {
			logger.error(CODE + ".saveLpinterConf", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		super.getUserSession(request);
		// The tenant code is taken from the request, so a tenantCode posted by the client never
		// reaches the service.
		tmLpinterConfDomain.setTenantCode(getTenantCode(request));
		return tmLpinterConfService.saveLpinterConf(tmLpinterConfDomain);
	}

	/**
	 * 查询
	 * 
	 * @param LpinterConfId
	 * @return
	 */
	@RequestMapping(value = "getLpinterConf.json", name = "获取合同订单信息")
	@ResponseBody
	public TmLpinterConfReDomain getLpinterConf(Integer LpinterConfId) {
		// When the id is blank, the handler logs and returns null, which gives the client an empty
		// body rather than an error code.
		if (StringUtils.isBlank(LpinterConfId)) {
			logger.error(CODE + ".getLpinterConf", "param is null");
			return null;
		}
		return tmLpinterConfService.getLpinterConf(LpinterConfId);
	}

	/**
	 * 更新
	 * 
	 * @param tmLpinterConfDomain
	 * @return
	 */
	@RequestMapping(value = "updateLpinterConf.json", name = "更新合同订单")
	@ResponseBody
	public HtmlJsonReBean updateLpinterConf(HttpServletRequest request, TmLpinterConfDomain tmLpinterConfDomain) {

		if (null == tmLpinterConfDomain) {
			logger.error(CODE + ".updateLpinterConf", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		// The tenant code is again replaced from the request before the update is sent to the
		// service.
		tmLpinterConfDomain.setTenantCode(getTenantCode(request));
		return tmLpinterConfService.updateLpinterConf(tmLpinterConfDomain);
	}

	/**
	 * 删除
	 * 
	 * @param LpinterConfId
	 * @return
	 */
	@RequestMapping(value = "deleteLpinterConf.json", name = "删除合同订单")
	@ResponseBody
	public HtmlJsonReBean deleteLpinterConf(Integer LpinterConfId) {
		// A blank id stops the delete before the service is reached and returns the usual error
		// bean.
		if (StringUtils.isBlank(LpinterConfId)) {
			logger.error(CODE + ".deleteLpinterConf", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		return tmLpinterConfService.deleteLpinterConf(LpinterConfId);
	}

	/**
	 * 查询分页列表
	 * 
	 * @param request
	 * @return
	 */
	@RequestMapping(value = "queryLpinterConfPage.json", name = "查询合同订单分页列表")
	@ResponseBody
	public SupQueryResult<TmLpinterConfReDomain> queryLpinterConfPage(HttpServletRequest request) {
		// Filters are read from the request parameters, and the user session is read next to add
		// the member scope.
		Map<String, Object> param = super.assemMapParam(request);
		UserSession us = super.getUserSession(request);
		if (null != param) {
			// Ordering and fuzzy matching are switched on for every page query.
			param.put("order", true);
			param.put("fuzzy", true);
		}
        // Results are limited to the session's member code; an employee session also adds
        // memberCcode, whose value comes from getUserPcode.
        param.put("memberCode", us.getMemberCode());
        if(StringUtils.isNotBlank(us.getEmployeeCode())) {
        	param.put("memberCcode", us.getUserPcode());
        }
		// The final query map is logged as JSON, which shows the exact filters the service
		// received.
		logger.info(CODE + ".queryLpinterConfPage", JSON.toJSON(param));
		return tmLpinterConfService.queryLpinterConfPage(param);
	}

	/**
	 * 更新状态
	 * 
	 * @param LpinterConfId
	 * @param dataState
	 * @param oldDataState
	 * @return
	 */
	@RequestMapping(value = "updateLpinterConfState.json", name = "更新合同订单状态")
	@ResponseBody
	public HtmlJsonReBean updateLpinterConfState(String LpinterConfId, Integer dataState, Integer oldDataState) {
		if (StringUtils.isBlank(LpinterConfId)) {
			logger.error(CODE + ".updateLpinterConfState", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		// Integer.valueOf parses the string id, so input like "12" becomes 12 while "x" throws
		// NumberFormatException; null is passed as the last service argument.
		return tmLpinterConfService.updateLpinterConfState(Integer.valueOf(LpinterConfId), dataState, oldDataState, null);
	}
	
	/**
	 * The base controller's Excel hook has no data here and returns null.
	 */
	@Override
	protected List<Map<String, Object>> makeExcelData(String json, String apiRouter, String excelTemplate) {
		return null;
	}

	/**
	 * The base controller's context hook returns null in this controller.
	 */
	@Override
	protected String getContext() {
		return null;
	}
}
