/*
 * Holds one user's health questionnaire as a mutable bean: identity and contact text, body
 * measurements, integer-coded symptom, disease, habit and medication answers, decimal lab values,
 * and a few other whole-number fields. Each field is private and is read and written only through
 * its own getter and setter. Every field is a boxed type or a String, so each value starts as
 * null, and null stays distinct from zero or an empty string. No method reads one field to compute
 * another, checks a range, or keeps related answers consistent, so any such rule must be applied
 * by the caller. Nothing is synchronized, so an instance written on one thread and read on another
 * needs outside coordination.
 */
package com.jalsatra.home.slow.model;

/**
 * No constructor is declared, so the implicit public no-argument one is the only way to create an
 * instance, and it leaves every field null until a setter runs. The class also declares no equals,
 * hashCode or toString. Two instances holding identical answers therefore compare unequal under
 * equals and act as different keys in a HashMap unless they are the same object.
 */
public class UserHealthData {

  //基本信息

  private String birthday;

  /**
   * Identity and contact strings are stored exactly as given, with no trimming, length limit or
   * format check. An empty string and null are kept as two different states, so a caller comparing
   * records must decide whether to treat them alike.
   */
  private String idCard;

  private String mobile;

  private String name;

  /**
   * Gender is an Integer whose codes are not interpreted anywhere in this class. Null means it was
   * never set, which is separate from every numeric code, including zero.
   */
  private Integer gender;

  private String remarks;

  //身高体重、血压、心率

  private Double height;

  /**
   * Height and weight are separate nullable Doubles with no unit or range check, so any figure
   * derived from both must test each for null first. For example, with weight 70.0 and height
   * never set, getHeight() returns null, and unboxing it in arithmetic throws
   * NullPointerException.
   */
  private Double weight;

  /**
   * Diastolic and systolic are stored independently, and no setter compares them. A reading of 120
   * over 80 entered with the two values swapped is accepted and kept as given.
   */
  private Integer diastolic;

  /**
   * Heart rate accepts any int or null, including zero and negative values, because the setter
   * only assigns the field.
   */
  private Integer heartRate;

  private Integer systolic;

  //症状
  private Integer isHavingSymB;

  /**
   * Each symptom answer is an Integer rather than a boolean, so a setter accepts any int, and an
   * unanswered question is null rather than zero. Callers that treat a flag as true or false must
   * pick a rule for null and for unexpected values.
   */
  private Integer isHavingSymConstipation;

  private Integer isHavingSymDia;

  private Integer isHavingSymDis;

  private Integer isHavingSymHa;

  private Integer isHavingSymHfc;

  private Integer isHavingSymHfn;

  private Integer isHavingSymInsomnia;

  private Integer isHavingSymLw;

  private Integer isHavingSymNs;

  private Integer isHavingSymP;

  private Integer isHavingSymPa;

  private Integer isHavingSymPda;

  private Integer isHavingSymPha;

  private Integer isHavingSymPu;

  private Integer isHavingSymW;

  /**
   * This field is stored apart from the isHavingSym fields above. Setting it does not clear them,
   * and setting one of them does not clear it, so a record can hold both a symptom answer and this
   * answer at once unless the caller prevents it.
   */
  private Integer neverHaveSymptom;

  //八大疾病
  private Integer isHavingAbl;

  /**
   * The disease answers follow the same Integer pattern. Names such as isHavingCdAf and
   * neverHaveCd share a prefix, but no code here ties a group's isHaving fields to its neverHave
   * field or checks that they agree.
   */
  private Integer isHavingCdAf;

  private Integer isHavingCdCah;

  private Integer isHavingCdChd;

  private Integer isHavingCdFhoa;

  private Integer isHavingCdFhos;

  private Integer isHavingCdHf;

  private Integer isHavingCdHs;

  private Integer isHavingCdI;

  private Integer isHavingCdIm;

  private Integer isHavingCdMi;

  private Integer isHavingCdOhd;

  private Integer isHavingCdTia;

  private Integer isHavingCtdAlf;

  private Integer isHavingCtdApf;

  private Integer isHavingCtdCdf;

  private Integer isHavingCtdE;

  private Integer isHavingCtdGr;

  private Integer isHavingCtdRdf;

  private Integer isHavingDm1;

  private Integer isHavingDm2;

  private Integer isHavingDmFhod;

  private Integer isHavingDmG;

  private Integer isHavingDmS;

  private Integer isHavingGdcDci;

  private Integer isHavingGdcDf;

  private Integer isHavingGdcDn;

  private Integer isHavingGdcDr;

  private Integer isHavingGdcPsd;

  private Integer isHavingHtnFfoh;

  private Integer isHavingHtnP;

  private Integer isHavingHtnS;

  private Integer isHavingHtncAaad;

  private Integer isHavingHtncHe;

  private Integer isHavingHtncHrd;

  private Integer isHavingHtncLvh;

  private Integer isHavingHtncRaafc;

  private Integer isHavingMahAls;

  private Integer isHavingMahAs;

  private Integer isHavingMahCps;

  private Integer isHavingMahPcs;

  private Integer isHavingMahSfs;

  /**
   * The eight neverHave fields in this block are set independently of one another and of the
   * isHaving fields. A caller that reads a whole group should check both kinds, since either may
   * be null while the other holds a value.
   */
  private Integer neverHaveAbl;

  private Integer neverHaveCd;

  private Integer neverHaveCtd;

  private Integer neverHaveDm;

  private Integer neverHaveGdc;

  private Integer neverHaveHtn;

  private Integer neverHaveHtnc;

  private Integer neverHaveMah;

  //八大指标

  private Double valueFbg;

  /**
   * The value fields are nullable Doubles with no unit or range enforced, so NaN, infinities and
   * negatives are all stored unchanged. A missing lab value is null, not 0.0, so a caller
   * averaging several values must skip nulls before unboxing.
   */
  private Double valueHba1c;

  private Double valueHcy;

  private Double valueHdl;

  private Double valueLdl;

  private Double valuePthbg;

  private Double valueTc;

  private Double valueTg;

  //生活习惯与用药

  private Integer isDrink;

  private Integer isSmoke;

  /**
   * This field is independent of isDrink and isSmoke, and no setter keeps the three in step, so
   * all three can hold values at the same time.
   */
  private Integer neverDrinkSmoke;

  /**
   * This answer and the isTaking fields below are stored separately, and setting one never changes
   * the others.
   */
  private Integer neverTakeDrugs;

  /**
   * Sports frequency is a plain Integer with no range check, and its scale is not defined in this
   * class.
   */
  private Integer sportsFrequency;

  private Integer isTakingAads;

  private Integer isTakingAdds;

  private Integer isTakingAgds;

  private Integer isTakingAhds;

  private Integer isTakingApds;

  private Integer isTakingAtds;

  private Integer isTakingBabds;

  private Integer isTakingDds;

  private Integer isTakingLlds;

  private Integer isTakingNsaids;

  private Integer isTakingPids;

  //其他

  private Integer labourLevel;

  /**
   * Lactation and pregnancy are stored without reference to gender, so the class accepts them
   * alongside any gender code. Any rule linking them has to be applied by the caller.
   */
  private Integer lactation;

  private Integer pregnancy;

  /**
   * This field holds whole numbers only, so a caller with a fractional figure must round or scale
   * it before calling the setter.
   */
  private Integer breastMilkRatio;

  private Integer duration;

  /**
   * Both duration fields are whole-number Integers whose unit is not stated here. Null means unset
   * and is different from a duration of zero.
   */
  private Integer sleepDuration;

  /**
   * The user id is a free-form string that no method in this class reads or checks; it is carried
   * with the answers only through its getter and setter.
   */
  private String userId;


  /**
   * Every getter returns the stored reference directly. Because String, Integer and Double are
   * immutable, handing out the reference cannot let a caller change this object's state.
   */
  public String getBirthday() {
    return birthday;
  }


  public Integer getBreastMilkRatio() {
    return breastMilkRatio;
  }


  public Integer getDiastolic() {
    return diastolic;
  }


  public Integer getDuration() {
    return duration;
  }


  public Integer getGender() {
    return gender;
  }


  /**
   * Assigning the result to a primitive unboxes it: int rate = data.getHeartRate(); throws
   * NullPointerException when heartRate was never set. Read it into an Integer and test for null
   * first.
   */
  public Integer getHeartRate() {
    return heartRate;
  }


  public Double getHeight() {
    return height;
  }


  public String getIdCard() {
    return idCard;
  }


  /**
   * The return type is Integer rather than boolean, so JavaBeans introspection treats this as the
   * getter for a property named isDrink, not drink. Any name-based mapping must use that full
   * name, and the same holds for every isHaving and isTaking accessor.
   */
  public Integer getIsDrink() {
    return isDrink;
  }


  public Integer getIsHavingAbl() {
    return isHavingAbl;
  }


  public Integer getIsHavingCdAf() {
    return isHavingCdAf;
  }


  public Integer getIsHavingCdCah() {
    return isHavingCdCah;
  }


  public Integer getIsHavingCdChd() {
    return isHavingCdChd;
  }


  public Integer getIsHavingCdFhoa() {
    return isHavingCdFhoa;
  }


  public Integer getIsHavingCdFhos() {
    return isHavingCdFhos;
  }


  public Integer getIsHavingCdHf() {
    return isHavingCdHf;
  }


  public Integer getIsHavingCdHs() {
    return isHavingCdHs;
  }


  public Integer getIsHavingCdI() {
    return isHavingCdI;
  }


  public Integer getIsHavingCdIm() {
    return isHavingCdIm;
  }


  public Integer getIsHavingCdMi() {
    return isHavingCdMi;
  }


  public Integer getIsHavingCdOhd() {
    return isHavingCdOhd;
  }


  public Integer getIsHavingCdTia() {
    return isHavingCdTia;
  }


  public Integer getIsHavingCtdAlf() {
    return isHavingCtdAlf;
  }


  public Integer getIsHavingCtdApf() {
    return isHavingCtdApf;
  }


  public Integer getIsHavingCtdCdf() {
    return isHavingCtdCdf;
  }


  public Integer getIsHavingCtdE() {
    return isHavingCtdE;
  }


  public Integer getIsHavingCtdGr() {
    return isHavingCtdGr;
  }


  public Integer getIsHavingCtdRdf() {
    return isHavingCtdRdf;
  }


  public Integer getIsHavingDm1() {
    return isHavingDm1;
  }


  public Integer getIsHavingDm2() {
    return isHavingDm2;
  }


  public Integer getIsHavingDmFhod() {
    return isHavingDmFhod;
  }


  public Integer getIsHavingDmG() {
    return isHavingDmG;
  }


  public Integer getIsHavingDmS() {
    return isHavingDmS;
  }


  public Integer getIsHavingGdcDci() {
    return isHavingGdcDci;
  }


  public Integer getIsHavingGdcDf() {
    return isHavingGdcDf;
  }


  public Integer getIsHavingGdcDn() {
    return isHavingGdcDn;
  }


  public Integer getIsHavingGdcDr() {
    return isHavingGdcDr;
  }


  public Integer getIsHavingGdcPsd() {
    return isHavingGdcPsd;
  }


  public Integer getIsHavingHtnFfoh() {
    return isHavingHtnFfoh;
  }


  public Integer getIsHavingHtnP() {
    return isHavingHtnP;
  }


  public Integer getIsHavingHtnS() {
    return isHavingHtnS;
  }


  public Integer getIsHavingHtncAaad() {
    return isHavingHtncAaad;
  }


  public Integer getIsHavingHtncHe() {
    return isHavingHtncHe;
  }


  public Integer getIsHavingHtncHrd() {
    return isHavingHtncHrd;
  }


  public Integer getIsHavingHtncLvh() {
    return isHavingHtncLvh;
  }


  public Integer getIsHavingHtncRaafc() {
    return isHavingHtncRaafc;
  }


  public Integer getIsHavingMahAls() {
    return isHavingMahAls;
  }


  public Integer getIsHavingMahAs() {
    return isHavingMahAs;
  }


  public Integer getIsHavingMahCps() {
    return isHavingMahCps;
  }


  public Integer getIsHavingMahPcs() {
    return isHavingMahPcs;
  }


  public Integer getIsHavingMahSfs() {
    return isHavingMahSfs;
  }


  public Integer getIsHavingSymB() {
    return isHavingSymB;
  }


  public Integer getIsHavingSymConstipation() {
    return isHavingSymConstipation;
  }


  public Integer getIsHavingSymDia() {
    return isHavingSymDia;
  }


  public Integer getIsHavingSymDis() {
    return isHavingSymDis;
  }


  public Integer getIsHavingSymHa() {
    return isHavingSymHa;
  }


  public Integer getIsHavingSymHfc() {
    return isHavingSymHfc;
  }


  public Integer getIsHavingSymHfn() {
    return isHavingSymHfn;
  }


  public Integer getIsHavingSymInsomnia() {
    return isHavingSymInsomnia;
  }


  public Integer getIsHavingSymLw() {
    return isHavingSymLw;
  }


  public Integer getIsHavingSymNs() {
    return isHavingSymNs;
  }


  public Integer getIsHavingSymP() {
    return isHavingSymP;
  }


  public Integer getIsHavingSymPa() {
    return isHavingSymPa;
  }


  public Integer getIsHavingSymPda() {
    return isHavingSymPda;
  }


  public Integer getIsHavingSymPha() {
    return isHavingSymPha;
  }


  public Integer getIsHavingSymPu() {
    return isHavingSymPu;
  }


  public Integer getIsHavingSymW() {
    return isHavingSymW;
  }


  public Integer getIsSmoke() {
    return isSmoke;
  }


  public Integer getIsTakingAads() {
    return isTakingAads;
  }


  public Integer getIsTakingAdds() {
    return isTakingAdds;
  }


  public Integer getIsTakingAgds() {
    return isTakingAgds;
  }


  public Integer getIsTakingAhds() {
    return isTakingAhds;
  }


  public Integer getIsTakingApds() {
    return isTakingApds;
  }


  public Integer getIsTakingAtds() {
    return isTakingAtds;
  }


  public Integer getIsTakingBabds() {
    return isTakingBabds;
  }


  public Integer getIsTakingDds() {
    return isTakingDds;
  }


  public Integer getIsTakingLlds() {
    return isTakingLlds;
  }


  public Integer getIsTakingNsaids() {
    return isTakingNsaids;
  }


  public Integer getIsTakingPids() {
    return isTakingPids;
  }


  public Integer getLabourLevel() {
    return labourLevel;
  }


  public Integer getLactation() {
    return lactation;
  }


  public String getMobile() {
    return mobile;
  }


  public String getName() {
    return name;
  }


  public Integer getNeverDrinkSmoke() {
    return neverDrinkSmoke;
  }


  public Integer getNeverHaveAbl() {
    return neverHaveAbl;
  }


  public Integer getNeverHaveCd() {
    return neverHaveCd;
  }


  public Integer getNeverHaveCtd() {
    return neverHaveCtd;
  }


  public Integer getNeverHaveDm() {
    return neverHaveDm;
  }


  public Integer getNeverHaveGdc() {
    return neverHaveGdc;
  }


  public Integer getNeverHaveHtn() {
    return neverHaveHtn;
  }


  public Integer getNeverHaveHtnc() {
    return neverHaveHtnc;
  }


  public Integer getNeverHaveMah() {
    return neverHaveMah;
  }


  /**
   * Returns only the stored answer; it is not derived from the symptom fields, so it can be null
   * even when every isHavingSym field holds a value.
   */
  public Integer getNeverHaveSymptom() {
    return neverHaveSymptom;
  }


  public Integer getNeverTakeDrugs() {
    return neverTakeDrugs;
  }


  public Integer getPregnancy() {
    return pregnancy;
  }


  public String getRemarks() {
    return remarks;
  }


  public Integer getSleepDuration() {
    return sleepDuration;
  }


  public Integer getSportsFrequency() {
    return sportsFrequency;
  }


  public Integer getSystolic() {
    return systolic;
  }


  public String getUserId() {
    return userId;
  }


  /**
   * Returns the stored Double or null; nothing here converts, rounds or defaults the value.
   */
  public Double getValueFbg() {
    return valueFbg;
  }


  public Double getValueHba1c() {
    return valueHba1c;
  }


  public Double getValueHcy() {
    return valueHcy;
  }


  public Double getValueHdl() {
    return valueHdl;
  }


  public Double getValueLdl() {
    return valueLdl;
  }


  public Double getValuePthbg() {
    return valuePthbg;
  }


  public Double getValueTc() {
    return valueTc;
  }


  public Double getValueTg() {
    return valueTg;
  }


  public Double getWeight() {
    return weight;
  }


  /**
   * Every setter assigns its argument directly, with no null, range or format check. Calling one
   * with null erases an earlier value, and the object keeps no trace that a value was ever there.
   */
  public void setBirthday(String birthday) {
    this.birthday = birthday;
  }


  public void setBreastMilkRatio(Integer breastMilkRatio) {
    this.breastMilkRatio = breastMilkRatio;
  }


  public void setDiastolic(Integer diastolic) {
    this.diastolic = diastolic;
  }


  public void setDuration(Integer duration) {
    this.duration = duration;
  }


  public void setGender(Integer gender) {
    this.gender = gender;
  }


  public void setHeartRate(Integer heartRate) {
    this.heartRate = heartRate;
  }


  public void setHeight(Double height) {
    this.height = height;
  }


  public void setIdCard(String idCard) {
    this.idCard = idCard;
  }


  /**
   * Storing an isDrink value has no effect on neverDrinkSmoke or isSmoke. Callers that change one
   * answer and need the others to agree must set them as well.
   */
  public void setIsDrink(Integer isDrink) {
    this.isDrink = isDrink;
  }


  public void setIsHavingAbl(Integer isHavingAbl) {
    this.isHavingAbl = isHavingAbl;
  }


  public void setIsHavingCdAf(Integer isHavingCdAf) {
    this.isHavingCdAf = isHavingCdAf;
  }


  public void setIsHavingCdCah(Integer isHavingCdCah) {
    this.isHavingCdCah = isHavingCdCah;
  }


  public void setIsHavingCdChd(Integer isHavingCdChd) {
    this.isHavingCdChd = isHavingCdChd;
  }


  public void setIsHavingCdFhoa(Integer isHavingCdFhoa) {
    this.isHavingCdFhoa = isHavingCdFhoa;
  }


  public void setIsHavingCdFhos(Integer isHavingCdFhos) {
    this.isHavingCdFhos = isHavingCdFhos;
  }


  public void setIsHavingCdHf(Integer isHavingCdHf) {
    this.isHavingCdHf = isHavingCdHf;
  }


  public void setIsHavingCdHs(Integer isHavingCdHs) {
    this.isHavingCdHs = isHavingCdHs;
  }


  public void setIsHavingCdI(Integer isHavingCdI) {
    this.isHavingCdI = isHavingCdI;
  }


  public void setIsHavingCdIm(Integer isHavingCdIm) {
    this.isHavingCdIm = isHavingCdIm;
  }


  public void setIsHavingCdMi(Integer isHavingCdMi) {
    this.isHavingCdMi = isHavingCdMi;
  }


  public void setIsHavingCdOhd(Integer isHavingCdOhd) {
    this.isHavingCdOhd = isHavingCdOhd;
  }


  public void setIsHavingCdTia(Integer isHavingCdTia) {
    this.isHavingCdTia = isHavingCdTia;
  }


  public void setIsHavingCtdAlf(Integer isHavingCtdAlf) {
    this.isHavingCtdAlf = isHavingCtdAlf;
  }


  public void setIsHavingCtdApf(Integer isHavingCtdApf) {
    this.isHavingCtdApf = isHavingCtdApf;
  }


  public void setIsHavingCtdCdf(Integer isHavingCtdCdf) {
    this.isHavingCtdCdf = isHavingCtdCdf;
  }


  public void setIsHavingCtdE(Integer isHavingCtdE) {
    this.isHavingCtdE = isHavingCtdE;
  }


  public void setIsHavingCtdGr(Integer isHavingCtdGr) {
    this.isHavingCtdGr = isHavingCtdGr;
  }


  public void setIsHavingCtdRdf(Integer isHavingCtdRdf) {
    this.isHavingCtdRdf = isHavingCtdRdf;
  }


  public void setIsHavingDm1(Integer isHavingDm1) {
    this.isHavingDm1 = isHavingDm1;
  }


  public void setIsHavingDm2(Integer isHavingDm2) {
    this.isHavingDm2 = isHavingDm2;
  }


  public void setIsHavingDmFhod(Integer isHavingDmFhod) {
    this.isHavingDmFhod = isHavingDmFhod;
  }


  public void setIsHavingDmG(Integer isHavingDmG) {
    this.isHavingDmG = isHavingDmG;
  }


  public void setIsHavingDmS(Integer isHavingDmS) {
    this.isHavingDmS = isHavingDmS;
  }


  public void setIsHavingGdcDci(Integer isHavingGdcDci) {
    this.isHavingGdcDci = isHavingGdcDci;
  }


  public void setIsHavingGdcDf(Integer isHavingGdcDf) {
    this.isHavingGdcDf = isHavingGdcDf;
  }


  public void setIsHavingGdcDn(Integer isHavingGdcDn) {
    this.isHavingGdcDn = isHavingGdcDn;
  }


  public void setIsHavingGdcDr(Integer isHavingGdcDr) {
    this.isHavingGdcDr = isHavingGdcDr;
  }


  public void setIsHavingGdcPsd(Integer isHavingGdcPsd) {
    this.isHavingGdcPsd = isHavingGdcPsd;
  }


  public void setIsHavingHtnFfoh(Integer isHavingHtnFfoh) {
    this.isHavingHtnFfoh = isHavingHtnFfoh;
  }


  public void setIsHavingHtnP(Integer isHavingHtnP) {
    this.isHavingHtnP = isHavingHtnP;
  }


  public void setIsHavingHtnS(Integer isHavingHtnS) {
    this.isHavingHtnS = isHavingHtnS;
  }


  public void setIsHavingHtncAaad(Integer isHavingHtncAaad) {
    this.isHavingHtncAaad = isHavingHtncAaad;
  }


  public void setIsHavingHtncHe(Integer isHavingHtncHe) {
    this.isHavingHtncHe = isHavingHtncHe;
  }


  public void setIsHavingHtncHrd(Integer isHavingHtncHrd) {
    this.isHavingHtncHrd = isHavingHtncHrd;
  }


  public void setIsHavingHtncLvh(Integer isHavingHtncLvh) {
    this.isHavingHtncLvh = isHavingHtncLvh;
  }


  public void setIsHavingHtncRaafc(Integer isHavingHtncRaafc) {
    this.isHavingHtncRaafc = isHavingHtncRaafc;
  }


  public void setIsHavingMahAls(Integer isHavingMahAls) {
    this.isHavingMahAls = isHavingMahAls;
  }


  public void setIsHavingMahAs(Integer isHavingMahAs) {
    this.isHavingMahAs = isHavingMahAs;
  }


  public void setIsHavingMahCps(Integer isHavingMahCps) {
    this.isHavingMahCps = isHavingMahCps;
  }


  public void setIsHavingMahPcs(Integer isHavingMahPcs) {
    this.isHavingMahPcs = isHavingMahPcs;
  }


  public void setIsHavingMahSfs(Integer isHavingMahSfs) {
    this.isHavingMahSfs = isHavingMahSfs;
  }


  public void setIsHavingSymB(Integer isHavingSymB) {
    this.isHavingSymB = isHavingSymB;
  }


  public void setIsHavingSymConstipation(Integer isHavingSymConstipation) {
    this.isHavingSymConstipation = isHavingSymConstipation;
  }


  public void setIsHavingSymDia(Integer isHavingSymDia) {
    this.isHavingSymDia = isHavingSymDia;
  }


  public void setIsHavingSymDis(Integer isHavingSymDis) {
    this.isHavingSymDis = isHavingSymDis;
  }


  public void setIsHavingSymHa(Integer isHavingSymHa) {
    this.isHavingSymHa = isHavingSymHa;
  }


  public void setIsHavingSymHfc(Integer isHavingSymHfc) {
    this.isHavingSymHfc = isHavingSymHfc;
  }


  public void setIsHavingSymHfn(Integer isHavingSymHfn) {
    this.isHavingSymHfn = isHavingSymHfn;
  }


  public void setIsHavingSymInsomnia(Integer isHavingSymInsomnia) {
    this.isHavingSymInsomnia = isHavingSymInsomnia;
  }


  public void setIsHavingSymLw(Integer isHavingSymLw) {
    this.isHavingSymLw = isHavingSymLw;
  }


  public void setIsHavingSymNs(Integer isHavingSymNs) {
    this.isHavingSymNs = isHavingSymNs;
  }


  public void setIsHavingSymP(Integer isHavingSymP) {
    this.isHavingSymP = isHavingSymP;
  }


  public void setIsHavingSymPa(Integer isHavingSymPa) {
    this.isHavingSymPa = isHavingSymPa;
  }


  public void setIsHavingSymPda(Integer isHavingSymPda) {
    this.isHavingSymPda = isHavingSymPda;
  }


  public void setIsHavingSymPha(Integer isHavingSymPha) {
    this.isHavingSymPha = isHavingSymPha;
  }


  public void setIsHavingSymPu(Integer isHavingSymPu) {
    this.isHavingSymPu = isHavingSymPu;
  }


  public void setIsHavingSymW(Integer isHavingSymW) {
    this.isHavingSymW = isHavingSymW;
  }


  public void setIsSmoke(Integer isSmoke) {
    this.isSmoke = isSmoke;
  }


  public void setIsTakingAads(Integer isTakingAads) {
    this.isTakingAads = isTakingAads;
  }


  public void setIsTakingAdds(Integer isTakingAdds) {
    this.isTakingAdds = isTakingAdds;
  }


  public void setIsTakingAgds(Integer isTakingAgds) {
    this.isTakingAgds = isTakingAgds;
  }


  public void setIsTakingAhds(Integer isTakingAhds) {
    this.isTakingAhds = isTakingAhds;
  }


  public void setIsTakingApds(Integer isTakingApds) {
    this.isTakingApds = isTakingApds;
  }


  public void setIsTakingAtds(Integer isTakingAtds) {
    this.isTakingAtds = isTakingAtds;
  }


  public void setIsTakingBabds(Integer isTakingBabds) {
    this.isTakingBabds = isTakingBabds;
  }


  public void setIsTakingDds(Integer isTakingDds) {
    this.isTakingDds = isTakingDds;
  }


  public void setIsTakingLlds(Integer isTakingLlds) {
    this.isTakingLlds = isTakingLlds;
  }


  public void setIsTakingNsaids(Integer isTakingNsaids) {
    this.isTakingNsaids = isTakingNsaids;
  }


  public void setIsTakingPids(Integer isTakingPids) {
    this.isTakingPids = isTakingPids;
  }


  public void setLabourLevel(Integer labourLevel) {
    this.labourLevel = labourLevel;
  }


  public void setLactation(Integer lactation) {
    this.lactation = lactation;
  }


  public void setMobile(String mobile) {
    this.mobile = mobile;
  }


  public void setName(String name) {
    this.name = name;
  }


  public void setNeverDrinkSmoke(Integer neverDrinkSmoke) {
    this.neverDrinkSmoke = neverDrinkSmoke;
  }


  public void setNeverHaveAbl(Integer neverHaveAbl) {
    this.neverHaveAbl = neverHaveAbl;
  }


  public void setNeverHaveCd(Integer neverHaveCd) {
    this.neverHaveCd = neverHaveCd;
  }


  public void setNeverHaveCtd(Integer neverHaveCtd) {
    this.neverHaveCtd = neverHaveCtd;
  }


  public void setNeverHaveDm(Integer neverHaveDm) {
    this.neverHaveDm = neverHaveDm;
  }


  public void setNeverHaveGdc(Integer neverHaveGdc) {
    this.neverHaveGdc = neverHaveGdc;
  }


  public void setNeverHaveHtn(Integer neverHaveHtn) {
    this.neverHaveHtn = neverHaveHtn;
  }


  public void setNeverHaveHtnc(Integer neverHaveHtnc) {
    this.neverHaveHtnc = neverHaveHtnc;
  }


  public void setNeverHaveMah(Integer neverHaveMah) {
    this.neverHaveMah = neverHaveMah;
  }


  /**
   * Setting this answer leaves every isHavingSym field as it was, so switching a record to this
   * answer does not remove symptom values set earlier.
   */
  public void setNeverHaveSymptom(Integer neverHaveSymptom) {
    this.neverHaveSymptom = neverHaveSymptom;
  }


  public void setNeverTakeDrugs(Integer neverTakeDrugs) {
    this.neverTakeDrugs = neverTakeDrugs;
  }


  public void setPregnancy(Integer pregnancy) {
    this.pregnancy = pregnancy;
  }


  public void setRemarks(String remarks) {
    this.remarks = remarks;
  }


  public void setSleepDuration(Integer sleepDuration) {
    this.sleepDuration = sleepDuration;
  }


  public void setSportsFrequency(Integer sportsFrequency) {
    this.sportsFrequency = sportsFrequency;
  }


  public void setSystolic(Integer systolic) {
    this.systolic = systolic;
  }


  /**
   * The id string is stored as passed, so an empty string is kept as is and is not replaced by
   * null.
   */
  public void setUserId(String userId) {
    this.userId = userId;
  }


  public void setValueFbg(Double valueFbg) {
    this.valueFbg = valueFbg;
  }


  public void setValueHba1c(Double valueHba1c) {
    this.valueHba1c = valueHba1c;
  }


  public void setValueHcy(Double valueHcy) {
    this.valueHcy = valueHcy;
  }


  public void setValueHdl(Double valueHdl) {
    this.valueHdl = valueHdl;
  }


  public void setValueLdl(Double valueLdl) {
    this.valueLdl = valueLdl;
  }


  public void setValuePthbg(Double valuePthbg) {
    this.valuePthbg = valuePthbg;
  }


  public void setValueTc(Double valueTc) {
    this.valueTc = valueTc;
  }


  public void setValueTg(Double valueTg) {
    this.valueTg = valueTg;
  }


  /**
   * Takes any Double, including null, NaN or a negative number, and stores it as given without
   * reference to height.
   */
  public void setWeight(Double weight) {
    this.weight = weight;
  }

}
