/*
 * Builds insert and update statements once per subclass by bean introspection and runs all SQL
 * through NamedParameterJdbcTemplate. get, delete and updateState address one row by the id
 * column, and queryPage filters on whichever read-model properties the request map names. Writes
 * that change no row come back as an error result.
 */
package cn.com.qj.bff.service.tm;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.beans.PropertyDescriptor;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

/**
 * What the record services share: a Domain is saved and updated, its ReDomain (Domain plus dataState) is read back;
 * each field is a column of the same name in snake_case.
 */
public abstract class TmBaseService<D, R extends D> {
	@Autowired
	protected NamedParameterJdbcTemplate jdbcTemplate;

	protected final RowMapper<R> rowMapper;

	private final String table;
	private final String idName;
	private final Class<R> reClass;
	private final String insertSql;
	private final String updateSql;

	protected TmBaseService(String table, String idName, Class<R> reClass) {
		this.table = table;
		this.idName = idName;
		this.reClass = reClass;
		this.rowMapper = BeanPropertyRowMapper.newInstance(reClass);
		// Only the parent class is inspected, so dataState never enters these lists; the id and
		// setter-less properties such as class are dropped.
		List<String> fields = Arrays.stream(BeanUtils.getPropertyDescriptors(reClass.getSuperclass()))
				.filter(field -> null != field.getWriteMethod() && !field.getName().equals(idName))
				.map(PropertyDescriptor::getName).collect(Collectors.toList());
		// For tm_lpinter this gives insert into tm_lpinter (lpinter_code, …, data_state) values
		// (:lpinterCode, …, 0), so new rows start at state 0.
		this.insertSql = "insert into " + table + " (" + fields.stream().map(TmBaseService::column).collect(Collectors.joining(", "))
				+ ", data_state) values (" + fields.stream().map(field -> ":" + field).collect(Collectors.joining(", ")) + ", 0)";
		// Sets every field, so a property left null in the domain writes NULL to its column.
		this.updateSql = "update " + table + " set " + fields.stream().map(field -> column(field) + " = :" + field)
				.collect(Collectors.joining(", ")) + whereId();
	}

	/**
	 * Puts an underscore before each capital and lowercases the result: proappEnvlpId becomes
	 * proapp_envlp_id.
	 */
	private static String column(String name) {
		return name.replaceAll("([A-Z])", "_$1").toLowerCase();
	}

	private String whereId() {
		return " where " + column(idName) + " = :" + idName;
	}

	/**
	 * Zero affected rows, from an unknown id or a failed state check, is reported as an error.
	 */
	private static HtmlJsonReBean changed(int rows) {
		return 0 == rows ? new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "no such row") : new HtmlJsonReBean();
	}

	protected HtmlJsonReBean save(D domain) {
		KeyHolder keyHolder = new GeneratedKeyHolder();
		// The key column is named in upper case, the form in which databases such as H2 keep
		// unquoted identifiers.
		jdbcTemplate.update(insertSql, new BeanPropertySqlParameterSource(domain), keyHolder, new String[] { column(idName).toUpperCase() });
		// getKey() expects one numeric key; the new id becomes dataObj.
		return new HtmlJsonReBean(keyHolder.getKey().intValue());
	}

	protected R get(Integer id) {
		List<R> list = jdbcTemplate.query("select * from " + table + whereId(), Collections.singletonMap(idName, id), rowMapper);
		return list.isEmpty() ? null : list.get(0);
	}

	protected HtmlJsonReBean update(D domain) {
		return changed(jdbcTemplate.update(updateSql, new BeanPropertySqlParameterSource(domain)));
	}

	protected HtmlJsonReBean delete(Integer id) {
		return changed(jdbcTemplate.update("delete from " + table + whereId(), Collections.singletonMap(idName, id)));
	}

	/**
	 * With oldDataState this is a compare-and-set. A row at state 0 moves to 1 when oldDataState
	 * is 0, but with oldDataState 2 nothing changes and the call reports an error. A null
	 * oldDataState updates unconditionally.
	 */
	protected HtmlJsonReBean updateState(Integer id, Integer dataState, Integer oldDataState) {
		MapSqlParameterSource args = new MapSqlParameterSource(idName, id).addValue("dataState", dataState).addValue("oldDataState", oldDataState);
		return changed(jdbcTemplate.update("update " + table + " set data_state = :dataState" + whereId()
				+ (null == oldDataState ? "" : " and data_state = :oldDataState"), args));
	}

	private static int number(Object value, int defaultValue) {
		// Blank gives the default; other text must parse as an int, or NumberFormatException is
		// thrown.
		return StringUtils.isBlank(value) ? defaultValue : Integer.parseInt(value.toString());
	}

	protected SupQueryResult<R> queryPage(Map<String, Object> param) {
		MapSqlParameterSource args = new MapSqlParameterSource();
		StringBuilder where = new StringBuilder(" where 1 = 1");
		boolean fuzzy = "true".equals(String.valueOf(param.get("fuzzy")));
		// Only read-model property names, dataState included, reach the SQL text; request values
		// are bound as parameters and other keys are ignored.
		for (PropertyDescriptor field : BeanUtils.getPropertyDescriptors(reClass)) {
			String name = field.getName();
			Object value = param.get(name);
			if (null == value || null == field.getWriteMethod()) {
				continue;
			}
			// With fuzzy set, string properties whose names do not end in code match as
			// substrings: lpinterName=riti binds %riti%, while lpinterCode=en stays an exact
			// match.
			boolean like = fuzzy && String.class == field.getPropertyType() && !name.toLowerCase().endsWith("code");
			where.append(" and ").append(column(name)).append(like ? " like :" : " = :").append(name);
			args.addValue(name, like ? "%" + value + "%" : value);
		}
		SupQueryResult<R> result = new SupQueryResult<R>();
		result.setTotal(jdbcTemplate.queryForObject("select count(*) from " + table + where, args, Long.class));
		int rows = number(param.get("rows"), 10);
		// rows defaults to 10 and page to 1; rows=1 with page=2 gives offset 1, which is the
		// second row.
		args.addValue("rows", rows).addValue("start", (number(param.get("page"), 1) - 1) * rows);
		String order = " order by " + column(idName) + ("true".equals(String.valueOf(param.get("order"))) ? " desc" : "");
		result.setList(jdbcTemplate.query("select * from " + table + where + order + " limit :rows offset :start", args, rowMapper));
		return result;
	}
}
