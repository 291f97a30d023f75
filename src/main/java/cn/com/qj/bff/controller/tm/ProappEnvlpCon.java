/*
 * Exposes ProappEnvlp records as JSON endpoints under /web/tm/ProappEnvlp, passing each request to
 * TmProappEnvlpService. The create, read, update, delete, page and state handlers check their
 * input, add the tenant code, and on save also the channel code read through BaseInterUtil.
 * queryEnvLpByConf builds the same member-scoped filter map as the page query, then adds the
 * tenant and a proappEnvCode request parameter, and the service returns a single matching record.
 */
package cn.com.qj.bff.controller.tm;

import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.tm.TmProappEnvlpDomain;
import cn.com.qj.bff.domain.tm.TmProappEnvlpReDomain;
import cn.com.qj.bff.interceptor.service.BaseInterUtil;
import cn.com.qj.bff.service.tm.TmProappEnvlpService;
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
@RequestMapping(value = "/web/tm/ProappEnvlp", name = "所有业务数汇总")
public class ProappEnvlpCon extends SpringmvnNewController {
	/**
	 * Spring injects this service, and every endpoint in this class delegates to it.
	 */
	@Autowired
	private TmProappEnvlpService tmProappEnvlpService;

	/**
	 * Log prefix, combined with the handler name, for example
	 * "tm.ProappEnvlp.con.queryEnvLpByConf".
	 */
	private static String CODE = "tm.ProappEnvlp.con";

	/**
	 * 增加
	 * 
	 * @param request
	 * @param tmProappEnvlpDomain
	 * @return
	 */
	@RequestMapping(value = "saveProappEnvlp.json", name = "增加合同订单")
	@ResponseBody
	public HtmlJsonReBean saveProappEnvlp(HttpServletRequest request, TmProappEnvlpDomain tmProappEnvlpDomain) {

		// When no domain object was bound, the handler logs and returns an error bean with the
		// message "null".
		if (null == tmProappEnvlpDomain) {
			logger.error(CODE + ".saveProappEnvlp", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		super.getUserSession(request);
		// Only save fills the channel code, using BaseInterUtil on the request, and the tenant
		// code is set on the next line; update sets the tenant alone.
		tmProappEnvlpDomain.setChannelCode(BaseInterUtil.getChannelCode(request));
		tmProappEnvlpDomain.setTenantCode(getTenantCode(request));
		return tmProappEnvlpService.saveProappEnvlp(tmProappEnvlpDomain);
	}

	/**
	 * 查询
	 * 
	 * @param ProappEnvlpId
	 * @return
	 */
	@RequestMapping(value = "getProappEnvlp.json", name = "获取合同订单信息")
	@ResponseBody
	public TmProappEnvlpReDomain getProappEnvlp(Integer ProappEnvlpId) {
		// A blank id is logged and returns a null body instead of an error bean.
		if (StringUtils.isBlank(ProappEnvlpId)) {
			logger.error(CODE + ".getProappEnvlp", "param is null");
			return null;
		}
		return tmProappEnvlpService.getProappEnvlp(ProappEnvlpId);
	}

	/**
	 * 更新
	 * 
	 * @param tmProappEnvlpDomain
	 * @return
	 */
	@RequestMapping(value = "updateProappEnvlp.json", name = "更新合同订单")
	@ResponseBody
	public HtmlJsonReBean updateProappEnvlp(HttpServletRequest request, TmProappEnvlpDomain tmProappEnvlpDomain) {

		if (null == tmProappEnvlpDomain) {
			logger.error(CODE + ".updateProappEnvlp", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		// The tenant code is replaced from the request, while the channel code is left as the
		// client sent it.
		tmProappEnvlpDomain.setTenantCode(getTenantCode(request));
		return tmProappEnvlpService.updateProappEnvlp(tmProappEnvlpDomain);
	}

	/**
	 * 删除
	 * 
	 * @param ProappEnvlpId
	 * @return
	 */
	@RequestMapping(value = "deleteProappEnvlp.json", name = "删除合同订单")
	@ResponseBody
	public HtmlJsonReBean deleteProappEnvlp(Integer ProappEnvlpId) {
		// A blank id is rejected with an error bean before the service is called.
		if (StringUtils.isBlank(ProappEnvlpId)) {
			logger.error(CODE + ".deleteProappEnvlp", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		return tmProappEnvlpService.deleteProappEnvlp(ProappEnvlpId);
	}

	/**
	 * 查询分页列表
	 * 
	 * @param request
	 * @return
	 */
	@RequestMapping(value = "queryProappEnvlpPage.json", name = "查询合同订单分页列表")
	@ResponseBody
	public SupQueryResult<TmProappEnvlpReDomain> queryProappEnvlpPage(HttpServletRequest request) {
		// Filters come from the request parameters; the session adds member scope below.
		Map<String, Object> param = super.assemMapParam(request);
		UserSession us = super.getUserSession(request);
		if (null != param) {
			// These flags request ordered results with fuzzy matching.
			param.put("order", true);
			param.put("fuzzy", true);
		}
        // Pages are limited to the session's member code; for employee sessions memberCcode is set
        // from getUserPcode.
        param.put("memberCode", us.getMemberCode());
        if(StringUtils.isNotBlank(us.getEmployeeCode())) {
        	param.put("memberCcode", us.getUserPcode());
        }
		logger.info(CODE + ".queryProappEnvlpPage", JSON.toJSON(param));
		return tmProappEnvlpService.queryProappEnvlpPage(param);
	}

	/**
	 * 更新状态
	 * 
	 * @param ProappEnvlpId
	 * @param dataState
	 * @param oldDataState
	 * @return
	 */
	@RequestMapping(value = "updateProappEnvlpState.json", name = "更新合同订单状态")
	@ResponseBody
	public HtmlJsonReBean updateProappEnvlpState(String ProappEnvlpId, Integer dataState, Integer oldDataState) {
		if (StringUtils.isBlank(ProappEnvlpId)) {
			logger.error(CODE + ".updateProappEnvlpState", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		// The string id is parsed here, so a value such as "abc" throws NumberFormatException; the
		// fourth argument is null.
		return tmProappEnvlpService.updateProappEnvlpState(Integer.valueOf(ProappEnvlpId), dataState, oldDataState, null);
	}
	
	@RequestMapping(value = "queryEnvLpByConf.json", name = "根据条件匹配当前产品语音,map放对应的匹配信息；如国家名称")
	@ResponseBody
	public TmProappEnvlpReDomain queryEnvLpByConf(HttpServletRequest request) {
		// The request parameters hold the match conditions, and they are prepared exactly as in
		// the page query: order and fuzzy flags, member code, and memberCcode for employees.
		Map<String, Object> param = super.assemMapParam(request);
		UserSession us = super.getUserSession(request);
		if (null != param) {
			param.put("order", true);
			param.put("fuzzy", true);
		}
		param.put("memberCode", us.getMemberCode());
		if (StringUtils.isNotBlank(us.getEmployeeCode())) {
			param.put("memberCcode", us.getUserPcode());
		}
		logger.info(CODE + ".queryEnvLpByConf", JSON.toJSON(param));
		// proappEnvCode is read directly from the request and passed as its own argument, next to
		// the map and the request's tenant code. It is not removed from the map, which received
		// all request parameters.
		String proappEnvCode = request.getParameter("proappEnvCode");
		return tmProappEnvlpService.queryEnvLpByConf(param, getTenantCode(request), proappEnvCode);
	}
	
	/**
	 * Excel data hook of the base controller, returning null here.
	 */
	@Override
	protected List<Map<String, Object>> makeExcelData(String json, String apiRouter, String excelTemplate) {
		return null;
	}

	/**
	 * Context hook of the base controller, returning null in this class.
	 */
	@Override
	protected String getContext() {
		return null;
	}
}
