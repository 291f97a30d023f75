/*
 * Writable fields of a tm_lpinter_conf row. TmBaseService turns every property with a setter here,
 * except lpinterConfId, into a column of its insert and update statements, so adding a property
 * adds a column those statements write.
 */
package cn.com.qj.bff.domain.tm;

public class TmLpinterConfDomain {
	/**
	 * Generated by the database on insert; the update statement uses it only to pick the row,
	 * never as a column it sets.
	 */
	private Integer lpinterConfId;
	private String lpinterCode;
	/**
	 * Key and value pair that queryEnvLpByConf matches: a row counts when the request parameter
	 * named by the key equals the value.
	 */
	private String lpinterConfKey;
	private String lpinterConfValue;
	private String memberCode;
	private String memberCcode;
	private String tenantCode;

	public Integer getLpinterConfId() {
		return lpinterConfId;
	}

	public void setLpinterConfId(Integer lpinterConfId) {
		this.lpinterConfId = lpinterConfId;
	}

	public String getLpinterCode() {
		return lpinterCode;
	}

	public void setLpinterCode(String lpinterCode) {
		this.lpinterCode = lpinterCode;
	}

	public String getLpinterConfKey() {
		return lpinterConfKey;
	}

	public void setLpinterConfKey(String lpinterConfKey) {
		this.lpinterConfKey = lpinterConfKey;
	}

	public String getLpinterConfValue() {
		return lpinterConfValue;
	}

	public void setLpinterConfValue(String lpinterConfValue) {
		this.lpinterConfValue = lpinterConfValue;
	}

	public String getMemberCode() {
		return memberCode;
	}

	public void setMemberCode(String memberCode) {
		this.memberCode = memberCode;
	}

	public String getMemberCcode() {
		return memberCcode;
	}

	public void setMemberCcode(String memberCcode) {
		this.memberCcode = memberCcode;
	}

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}
}
