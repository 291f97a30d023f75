/*
 * Carries the codes of the signed-in user, kept in the HTTP session under the attribute name
 * UserSession.class.getName(). BaseInterUtil reads the channel code from there and
 * SpringmvnNewController reads the tenant code; both yield null when no session holds it.
 */
package cn.com.qj.bff.core.auth;

public class UserSession {
	private String memberCode;
	private String employeeCode;
	private String userPcode;
	private String tenantCode;
	private String channelCode;

	public String getMemberCode() {
		return memberCode;
	}

	public void setMemberCode(String memberCode) {
		this.memberCode = memberCode;
	}

	public String getEmployeeCode() {
		return employeeCode;
	}

	public void setEmployeeCode(String employeeCode) {
		this.employeeCode = employeeCode;
	}

	public String getUserPcode() {
		return userPcode;
	}

	public void setUserPcode(String userPcode) {
		this.userPcode = userPcode;
	}

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}

	public String getChannelCode() {
		return channelCode;
	}

	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}
}
