/*
 * Writable fields of a tm_proapp_envlp row, written by the generated insert and update, with
 * proappEnvlpId as the generated key.
 */
package cn.com.qj.bff.domain.tm;

public class TmProappEnvlpDomain {
	private Integer proappEnvlpId;
	/**
	 * queryEnvLpByConf selects rows by this code together with tenantCode.
	 */
	private String proappEnvCode;
	/**
	 * Links the row to the tm_lpinter_conf rows with the same code and tenant in queryEnvLpByConf.
	 */
	private String lpinterCode;
	private String channelCode;
	private String memberCode;
	private String memberCcode;
	/**
	 * Part of the join condition in queryEnvLpByConf, so configuration rows of another tenant
	 * never match.
	 */
	private String tenantCode;

	public Integer getProappEnvlpId() {
		return proappEnvlpId;
	}

	public void setProappEnvlpId(Integer proappEnvlpId) {
		this.proappEnvlpId = proappEnvlpId;
	}

	public String getProappEnvCode() {
		return proappEnvCode;
	}

	public void setProappEnvCode(String proappEnvCode) {
		this.proappEnvCode = proappEnvCode;
	}

	public String getLpinterCode() {
		return lpinterCode;
	}

	public void setLpinterCode(String lpinterCode) {
		this.lpinterCode = lpinterCode;
	}

	public String getChannelCode() {
		return channelCode;
	}

	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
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
