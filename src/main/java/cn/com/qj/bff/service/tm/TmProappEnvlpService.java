/*
 * Provides the shared record operations for tm_proapp_envlp, plus a lookup that picks an
 * environment row by matching its interface configuration against request values.
 */
package cn.com.qj.bff.service.tm;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.tm.TmProappEnvlpDomain;
import cn.com.qj.bff.domain.tm.TmProappEnvlpReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Service;

@Service
public class TmProappEnvlpService extends TmBaseService<TmProappEnvlpDomain, TmProappEnvlpReDomain> {
	public TmProappEnvlpService() {
		super("tm_proapp_envlp", "proappEnvlpId", TmProappEnvlpReDomain.class);
	}

	public HtmlJsonReBean saveProappEnvlp(TmProappEnvlpDomain domain) {
		return save(domain);
	}

	public TmProappEnvlpReDomain getProappEnvlp(Integer id) {
		return get(id);
	}

	public HtmlJsonReBean updateProappEnvlp(TmProappEnvlpDomain domain) {
		return update(domain);
	}

	public HtmlJsonReBean deleteProappEnvlp(Integer id) {
		return delete(id);
	}

	public SupQueryResult<TmProappEnvlpReDomain> queryProappEnvlpPage(Map<String, Object> param) {
		return queryPage(param);
	}

	public HtmlJsonReBean updateProappEnvlpState(Integer id, Integer dataState, Integer oldDataState, Map<String, Object> map) {
		return updateState(id, dataState, oldDataState);
	}

	/**
	 * Scans the joined rows in id order and returns the first whose configuration value equals the
	 * request value under that configuration's key. Example: with envlp rows for de and then fr,
	 * configured countryName Germany and France, countryName=France skips de and returns fr. No
	 * match gives null.
	 */
	public TmProappEnvlpReDomain queryEnvLpByConf(Map<String, Object> param, String tenantCode, String proappEnvCode) {
		String sql = "select e.*, c.lpinter_conf_key, c.lpinter_conf_value from tm_proapp_envlp e join tm_lpinter_conf c"
				+ " on c.lpinter_code = e.lpinter_code and c.tenant_code = e.tenant_code"
				+ " where e.tenant_code = :tenantCode and e.proapp_env_code = :proappEnvCode order by e.proapp_envlp_id";
		MapSqlParameterSource args = new MapSqlParameterSource("tenantCode", tenantCode).addValue("proappEnvCode", proappEnvCode);
		return jdbcTemplate.query(sql, args, rs -> {
			while (rs.next()) {
				String value = rs.getString("lpinter_conf_value");
				// Compared with equals, so a non-string request value never matches, and rows
				// whose value is null are skipped.
				if (null != value && value.equals(param.get(rs.getString("lpinter_conf_key")))) {
					// Maps the current joined row; the configuration columns have no matching
					// property and are ignored.
					return rowMapper.mapRow(rs, rs.getRow());
				}
			}
			return null;
		});
	}
}
