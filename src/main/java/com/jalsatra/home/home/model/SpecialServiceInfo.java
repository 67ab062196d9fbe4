/*
 * Holds an icon id and a name id as ints and reports a fixed item type for a multi-type list.
 */
package com.jalsatra.home.home.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SpecialServiceInfo implements MultiItemEntity {
    private int iconId;
    private int typeNameId;

    public int getIconId() {
        return iconId;
    }

    public int getTypeNameId() {
        return typeNameId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public void setTypeNameId(int typeNameId) {
        this.typeNameId = typeNameId;
    }

    public SpecialServiceInfo() {
    }

    /**
     * Always 2, whatever the field values, which keeps this entity separate from the type 0 used
     * by BannerInfo.
     */
    @Override
    public int getItemType() {
        return 2;
    }
}
