/*
 * Keeps an ordered list of MedicalDataItem values on top of ArrayList and adds typed overloads of
 * contains, indexOf, lastIndexOf and remove, plus getSize and removeAt. The final Object-typed
 * overrides check the argument's type and pass matching items to the typed overloads, which call
 * the ArrayList versions; any other object is treated as absent.
 */
package com.jalsatra.home.im.model;

import java.util.ArrayList;

public final class MedicalData extends ArrayList<MedicalDataItem> {
    public boolean contains(MedicalDataItem element) {
        return super.contains(element);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(MedicalDataItem element) {
        return super.indexOf(element);
    }

    public int lastIndexOf(MedicalDataItem element) {
        return super.lastIndexOf(element);
    }

    public MedicalDataItem removeAt(int index) {
        return super.remove(index);
    }

    public final int size() {
        return this.getSize();
    }

    /**
     * Any argument that is not a MedicalDataItem, null included, gives false without searching,
     * because instanceof is false for null.
     */
    public final boolean contains(Object element) {
        if (element instanceof MedicalDataItem) {
            return this.contains((MedicalDataItem)element);
        }
        return false;
    }

    /**
     * Returns -1 for null or for an object of another type, even if the list holds null entries.
     */
    public final int indexOf(Object element) {
        if (element instanceof MedicalDataItem) {
            return this.indexOf((MedicalDataItem)element);
        }
        return -1;
    }

    public final int lastIndexOf(Object element) {
        if (element instanceof MedicalDataItem) {
            return this.lastIndexOf((MedicalDataItem)element);
        }
        return -1;
    }

    public boolean remove(MedicalDataItem element) {
        return super.remove(element);
    }

    /**
     * Removal by position goes through removeAt, so a change to removeAt also changes this call.
     */
    public final MedicalDataItem remove(int n) {
        return this.removeAt(n);
    }

    public final boolean remove(Object element) {
        if (element instanceof MedicalDataItem) {
            return this.remove((MedicalDataItem)element);
        }
        return false;
    }
}
