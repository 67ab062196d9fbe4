/*
 * Plain mutable holder for one right-introduction entry: a drawable id, a count and a name, each
 * stored as an int with its own getter and setter, no validation, and zero until set.
 */
package com.jalsatra.home.dorvinor.model;

public class RightIntroInfo {
    private int drawableId;
    private int rightCount;
    private int rightName;

    public int getDrawableId() {
        return this.drawableId;
    }

    public int getRightCount() {
        return this.rightCount;
    }

    public int getRightName() {
        return this.rightName;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public void setRightCount(int rightCount) {
        this.rightCount = rightCount;
    }

    public void setRightName(int rightName) {
        this.rightName = rightName;
    }
}
