/*
 * Plain mutable holder of one user's body and health values, plus a record id and create, update
 * and delete date strings. It is read and written only through its getters and setters, with no
 * checks or conversions. Fields default to 0 or null until they are set, so an unset number cannot
 * be told apart from a real zero.
 */
package com.jalsatra.home.home.model.requestbody;

public class PostSlowParam {

    /**
     * uid is a primitive long, so it is 0 until set and can never be null, unlike the Long uid of
     * the other request bodies.
     */
    private long uid;
    private double weight;
    private double height;
    private String birthday;
    /**
     * Gender is kept as a double, so its getter and setter take and return a double rather than an
     * int code.
     */
    private double gender;
    private int pregnancy;
    private int laborLevel;
    private double breastFeeding;
    private double percentOfBreastFeeding;
    private int isDm;
    private double cholesterol;
    private double tg;
    private String deleteDt;
    private int id;
    private String updateDt;
    private String createDt;

    public String getBirthday() {
        return birthday;
    }

    public double getBreastFeeding() {
        return breastFeeding;
    }

    public double getCholesterol() {
        return cholesterol;
    }

    public String getCreateDt() {
        return createDt;
    }

    public String getDeleteDt() {
        return deleteDt;
    }

    public double getGender() {
        return gender;
    }

    public double getHeight() {
        return height;
    }

    public int getId() {
        return id;
    }

    public int getIsDm() {
        return isDm;
    }

    public int getLaborLevel() {
        return laborLevel;
    }

    public double getPercentOfBreastFeeding() {
        return percentOfBreastFeeding;
    }

    public int getPregnancy() {
        return pregnancy;
    }

    public double getTg() {
        return tg;
    }

    public long getUid() {
        return uid;
    }

    public String getUpdateDt() {
        return updateDt;
    }

    public double getWeight() {
        return weight;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * Both breastFeeding and cholesterol have an int setter and a double setter, and each writes
     * the same double field; the int one widens its argument, so 2 is stored as 2.0.
     */
    public void setBreastFeeding(int breastFeeding) {
        this.breastFeeding = breastFeeding;
    }

    public void setCholesterol(int cholesterol) {
        this.cholesterol = cholesterol;
    }

    public void setCreateDt(String createDt) {
        this.createDt = createDt;
    }

    public void setDeleteDt(String deleteDt) {
        this.deleteDt = deleteDt;
    }

    public void setGender(double gender) {
        this.gender = gender;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDm(int isDm) {
        this.isDm = isDm;
    }

    public void setLaborLevel(int laborLevel) {
        this.laborLevel = laborLevel;
    }

    public void setPercentOfBreastFeeding(double percentOfBreastFeeding) {
        this.percentOfBreastFeeding = percentOfBreastFeeding;
    }

    public void setPregnancy(int pregnancy) {
        this.pregnancy = pregnancy;
    }

    public void setTg(double tg) {
        this.tg = tg;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUpdateDt(String updateDt) {
        this.updateDt = updateDt;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    /**
     * A double argument such as 0.5 selects this overload, while an int argument like 1 selects
     * the int overload instead, with the same stored result.
     */
    public void setBreastFeeding(double breastFeeding) {
        this.breastFeeding = breastFeeding;
    }

    public void setCholesterol(double cholesterol) {
        this.cholesterol = cholesterol;
    }

}
