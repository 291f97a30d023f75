/*
 * Writable fields of a tm_lpinter row. Each property with a setter, except the generated
 * lpinterId, is a column that inserts write and that every update overwrites, null values
 * included.
 */
package cn.com.qj.bff.domain.tm;

public class TmLpinterDomain {
	private Integer lpinterId;
	/**
	 * In a fuzzy page query this is matched exactly, because names ending in "code" are left out
	 * of like matching; lpinterName is matched as a substring.
	 */
	private String lpinterCode;
	private String lpinterName;
	private String memberCode;
	private String memberCcode;
	private String tenantCode;

	public Integer getLpinterId() {
		return lpinterId;
	}

	public void setLpinterId(Integer lpinterId) {
		this.lpinterId = lpinterId;
	}

	public String getLpinterCode() {
		return lpinterCode;
	}

	public void setLpinterCode(String lpinterCode) {
		this.lpinterCode = lpinterCode;
	}

	public String getLpinterName() {
		return lpinterName;
	}

	public void setLpinterName(String lpinterName) {
		this.lpinterName = lpinterName;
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
