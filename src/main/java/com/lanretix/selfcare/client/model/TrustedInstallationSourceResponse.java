/*
 * Container for a list of trusted installation sources, Serializable so the whole list can be
 * stored or passed as one object.
 */
package com.lanretix.selfcare.client.model;

import java.io.Serializable;
import java.util.List;

public class TrustedInstallationSourceResponse implements Serializable {

    public List<TrustedInstallationSource> dataList;

    public List<TrustedInstallationSource> getDataList() {
        return dataList;
    }

    public void setDataList(List<TrustedInstallationSource> dataList) {
        this.dataList = dataList;
    }

}
