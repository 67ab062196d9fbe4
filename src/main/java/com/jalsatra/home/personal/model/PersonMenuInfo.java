/*
 * Mutable holder for one personal-menu entry: a flag marking header rows plus three int ids for a
 * title, a drawable and an item title, each read and written through plain getters and setters.
 */
package com.jalsatra.home.personal.model;

public class PersonMenuInfo {

    //菜单分类，true为大类型
    private boolean isTitle;
    private int titleId;
    private int drawableId;
    private int itemTitleId;

    public int getDrawableId() {
        return drawableId;
    }

    public int getItemTitleId() {
        return itemTitleId;
    }

    public int getTitleId() {
        return titleId;
    }

    public boolean isTitle() {
        return isTitle;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public void setItemTitleId(int itemTitleId) {
        this.itemTitleId = itemTitleId;
    }

    /**
     * Writes the header flag, not titleId; setTitleId sets that number.
     */
    public void setTitle(boolean title) {
        isTitle = title;
    }

    public void setTitleId(int titleId) {
        this.titleId = titleId;
    }
}
