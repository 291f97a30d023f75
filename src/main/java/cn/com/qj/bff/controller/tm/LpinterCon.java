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
import cn.com.qj.bff.domain.tm.TmLpinterDomain;
import cn.com.qj.bff.domain.tm.TmLpinterReDomain;
import cn.com.qj.bff.service.tm.TmLpinterService;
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
@RequestMapping(value = "/web/tm/Lpinter", name = "所有业务数汇总")
public class LpinterCon extends SpringmvnNewController {
	/**
	 * Spring injects this service, and every handler below sends its lookups and writes to it.
	 */
	@Autowired
	private TmLpinterService tmLpinterService;

	/**
	 * Log prefix that each handler joins with its own name, giving for example
	 * "tm.Lpinter.con.saveLpinter".
	 */
	private static String CODE = "tm.Lpinter.con";

	/**
	 * 增加
	 * 
	 * @param request
	 * @param tmLpinterDomain
	 * @return
	 */
	@RequestMapping(value = "saveLpinter.json", name = "增加合同订单")
	@ResponseBody
	public HtmlJsonReBean saveLpinter(HttpServletRequest request, TmLpinterDomain tmLpinterDomain) {

		// When no domain object was bound, the handler logs and returns an error bean with the
		// message "null" without calling the service.
		if (null == tmLpinterDomain) {
			logger.error(CODE + ".saveLpinter", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		super.getUserSession(request);
		// The tenant code comes from the request, so any tenantCode sent in the form is replaced
		// before the record is saved.
		tmLpinterDomain.setTenantCode(getTenantCode(request));
		return tmLpinterService.saveLpinter(tmLpinterDomain);
	}

	/**
	 * 查询
	 * 
	 * @param LpinterId
	 * @return
	 */
	@RequestMapping(value = "getLpinter.json", name = "获取合同订单信息")
	@ResponseBody
	public TmLpinterReDomain getLpinter(Integer LpinterId) {
		// A blank id is logged and answered with a null body, not an error bean as delete returns.
		if (StringUtils.isBlank(LpinterId)) {
			logger.error(CODE + ".getLpinter", "param is null");
			return null;
		}
		return tmLpinterService.getLpinter(LpinterId);
	}

	/**
	 * 更新
	 * 
	 * @param tmLpinterDomain
	 * @return
	 */
	@RequestMapping(value = "updateLpinter.json", name = "更新合同订单")
	@ResponseBody
	public HtmlJsonReBean updateLpinter(HttpServletRequest request, TmLpinterDomain tmLpinterDomain) {

		if (null == tmLpinterDomain) {
			logger.error(CODE + ".updateLpinter", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		// As in save, the tenant comes from the request rather than the submitted form; this
		// handler looks up no session.
		tmLpinterDomain.setTenantCode(getTenantCode(request));
		return tmLpinterService.updateLpinter(tmLpinterDomain);
	}

	/**
	 * 删除
	 * 
	 * @param LpinterId
	 * @return
	 */
	@RequestMapping(value = "deleteLpinter.json", name = "删除合同订单")
	@ResponseBody
	public HtmlJsonReBean deleteLpinter(Integer LpinterId) {
		if (StringUtils.isBlank(LpinterId)) {
			logger.error(CODE + ".deleteLpinter", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		return tmLpinterService.deleteLpinter(LpinterId);
	}

	/**
	 * 查询分页列表
	 * 
	 * @param request
	 * @return
	 */
	@RequestMapping(value = "queryLpinterPage.json", name = "查询合同订单分页列表")
	@ResponseBody
	public SupQueryResult<TmLpinterReDomain> queryLpinterPage(HttpServletRequest request) {
		// The request parameters become the query map, and the current session supplies the member
		// scope added below.
		Map<String, Object> param = super.assemMapParam(request);
		UserSession us = super.getUserSession(request);
		if (null != param) {
			// These flags ask the service for ordered results with fuzzy matching on the given
			// filters.
			param.put("order", true);
			param.put("fuzzy", true);
		}
        // Every page is limited to the session's member code; when the session also has an
        // employee code, memberCcode is filled from getUserPcode.
        param.put("memberCode", us.getMemberCode());
        if(StringUtils.isNotBlank(us.getEmployeeCode())) {
        	param.put("memberCcode", us.getUserPcode());
        }
		logger.info(CODE + ".queryLpinterPage", JSON.toJSON(param));
		return tmLpinterService.queryLpinterPage(param);
	}

	/**
	 * 更新状态
	 * 
	 * @param LpinterId
	 * @param dataState
	 * @param oldDataState
	 * @return
	 */
	@RequestMapping(value = "updateLpinterState.json", name = "更新合同订单状态")
	@ResponseBody
	public HtmlJsonReBean updateLpinterState(String LpinterId, Integer dataState, Integer oldDataState) {
		if (StringUtils.isBlank(LpinterId)) {
			logger.error(CODE + ".updateLpinterState", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		// The id arrives as text and is parsed here, so a non-numeric value such as "a1" throws
		// NumberFormatException; the fourth service argument is always null.
		return tmLpinterService.updateLpinterState(Integer.valueOf(LpinterId), dataState, oldDataState, null);
	}
	
	/**
	 * Override of the base controller's Excel data hook; this controller returns null instead of
	 * rows.
	 */
	@Override
	protected List<Map<String, Object>> makeExcelData(String json, String apiRouter, String excelTemplate) {
		return null;
	}

	/**
	 * Override of the base controller's context hook, which returns null here.
	 */
	@Override
	protected String getContext() {
		return null;
	}
}
