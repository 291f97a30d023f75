/*
 * Adds dataState on the read side only, so generated inserts and updates never write it.
 */
package cn.com.qj.bff.domain.tm;

public class TmLpinterConfReDomain extends TmLpinterConfDomain {
	private Integer dataState;

	public Integer getDataState() {
		return dataState;
	}

	public void setDataState(Integer dataState) {
		this.dataState = dataState;
	}
}
