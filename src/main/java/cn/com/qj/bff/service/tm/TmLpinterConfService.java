/*
 * Binds the shared record logic to table tm_lpinter_conf with lpinterConfId as key. Each public
 * method forwards to one base operation, so save returns the new id and the writes report a
 * missing row as an error.
 */
package cn.com.qj.bff.service.tm;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.tm.TmLpinterConfDomain;
import cn.com.qj.bff.domain.tm.TmLpinterConfReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class TmLpinterConfService extends TmBaseService<TmLpinterConfDomain, TmLpinterConfReDomain> {
	public TmLpinterConfService() {
		super("tm_lpinter_conf", "lpinterConfId", TmLpinterConfReDomain.class);
	}

	public HtmlJsonReBean saveLpinterConf(TmLpinterConfDomain domain) {
		return save(domain);
	}

	public TmLpinterConfReDomain getLpinterConf(Integer id) {
		return get(id);
	}

	public HtmlJsonReBean updateLpinterConf(TmLpinterConfDomain domain) {
		return update(domain);
	}

	public HtmlJsonReBean deleteLpinterConf(Integer id) {
		return delete(id);
	}

	public SupQueryResult<TmLpinterConfReDomain> queryLpinterConfPage(Map<String, Object> param) {
		return queryPage(param);
	}

	/**
	 * oldDataState may be null for an unconditional change; otherwise the row's current state must
	 * equal it.
	 */
	public HtmlJsonReBean updateLpinterConfState(Integer id, Integer dataState, Integer oldDataState, Map<String, Object> map) {
		return updateState(id, dataState, oldDataState);
	}
}
