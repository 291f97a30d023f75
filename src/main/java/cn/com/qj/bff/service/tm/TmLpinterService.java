/*
 * Exposes the shared record operations for table tm_lpinter keyed by lpinterId. get returns null
 * for an unknown id, and page queries filter on any TmLpinterReDomain property named in the map.
 */
package cn.com.qj.bff.service.tm;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.tm.TmLpinterDomain;
import cn.com.qj.bff.domain.tm.TmLpinterReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class TmLpinterService extends TmBaseService<TmLpinterDomain, TmLpinterReDomain> {
	public TmLpinterService() {
		// The key name must match the domain property exactly, since it forms both the parameter
		// name and, in snake_case, the id column.
		super("tm_lpinter", "lpinterId", TmLpinterReDomain.class);
	}

	public HtmlJsonReBean saveLpinter(TmLpinterDomain domain) {
		return save(domain);
	}

	public TmLpinterReDomain getLpinter(Integer id) {
		return get(id);
	}

	public HtmlJsonReBean updateLpinter(TmLpinterDomain domain) {
		return update(domain);
	}

	public HtmlJsonReBean deleteLpinter(Integer id) {
		return delete(id);
	}

	public SupQueryResult<TmLpinterReDomain> queryLpinterPage(Map<String, Object> param) {
		return queryPage(param);
	}

	public HtmlJsonReBean updateLpinterState(Integer id, Integer dataState, Integer oldDataState, Map<String, Object> map) {
		return updateState(id, dataState, oldDataState);
	}
}
