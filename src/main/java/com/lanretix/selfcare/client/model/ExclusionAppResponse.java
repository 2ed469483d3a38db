/*
 * Serializable wrapper around a list of ExclusionApp entries; the list stays null until
 * setDataList is called.
 */
package com.lanretix.selfcare.client.model;

import java.io.Serializable;
import java.util.List;

public class ExclusionAppResponse implements Serializable {
	public List<ExclusionApp> dataList;

	public List<ExclusionApp> getDataList() {
		return dataList;
	}

	public void setDataList(List<ExclusionApp> dataList) {
		this.dataList = dataList;
	}
}
