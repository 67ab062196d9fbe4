/*
 * A list of CasesDataItem built on ArrayList, adding typed lookup and removal methods that pass
 * straight through to the ArrayList versions.
 */
package com.jalsatra.home.personal.model;

import java.util.ArrayList;

public final class CasesData extends ArrayList<CasesDataItem> {


    public boolean contains(CasesDataItem element) {
        return super.contains(element);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(CasesDataItem element) {
        return super.indexOf(element);
    }

    public int lastIndexOf(CasesDataItem element) {
        return super.lastIndexOf(element);
    }

    public CasesDataItem removeAt(int index) {
        return super.remove(index);
    }

    @Override
    public final int size() {
        return getSize();
    }

    public boolean remove(CasesDataItem element) {
        return super.remove(element);
    }
}
