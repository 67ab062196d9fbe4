/*
 * Turns the root view of an inflated layout from this module into its generated data binding
 * object, and answers the reverse and name lookups that a data binding mapper must support. A
 * layout resource id first passes through INTERNAL_LAYOUT_ID_LOOKUP to a local id from 1 to 163.
 * getDataBinder then checks the root view's tag, splits the local id into groups of 50 and hands
 * it to one of four createBindingPart methods, which compare the tag with the expected string and
 * construct the binding class. getLayoutId goes the other way, from a tag string to a resource id,
 * through InnerLayoutIdLookup, and convertBrIdToString turns a bindable property index into its
 * name through InnerBrLookup. All three tables are static and filled in static initializers, and
 * the methods here only read them.
 */
package com.jalsatra.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.home.databinding.ActivityAlbumBindingImpl;
import com.jalsatra.home.databinding.ActivityBuyBeforeBindingImpl;
import com.jalsatra.home.databinding.ActivityBuyRightsBindingImpl;
import com.jalsatra.home.databinding.ActivityCourseDetailBindingImpl;
import com.jalsatra.home.databinding.ActivityDoctorDetailBindingImpl;
import com.jalsatra.home.databinding.ActivityDoctorEvalDetailBindingImpl;
import com.jalsatra.home.databinding.ActivityDoctorEvaluationBindingImpl;
import com.jalsatra.home.databinding.ActivityEvalEditBindingImpl;
import com.jalsatra.home.databinding.ActivityFamilyMemberBindingImpl;
import com.jalsatra.home.databinding.ActivityFillMedicalInfomationBindingImpl;
import com.jalsatra.home.databinding.ActivityHkwebViewBindingImpl;
import com.jalsatra.home.databinding.ActivityHomeBindingImpl;
import com.jalsatra.home.databinding.ActivityImBindingImpl;
import com.jalsatra.home.databinding.ActivityImMsgRecordBindingImpl;
import com.jalsatra.home.databinding.ActivityMemberAddBindingImpl;
import com.jalsatra.home.databinding.ActivityMyCaseDetailBindingImpl;
import com.jalsatra.home.databinding.ActivityMyCasesListBindingImpl;
import com.jalsatra.home.databinding.ActivityMyNewsBindingImpl;
import com.jalsatra.home.databinding.ActivityMyOrderBindingImpl;
import com.jalsatra.home.databinding.ActivityMyPrescriptionBindingImpl;
import com.jalsatra.home.databinding.ActivityMyReportBindingImpl;
import com.jalsatra.home.databinding.ActivityMyRightsOverviewBindingImpl;
import com.jalsatra.home.databinding.ActivityCaldaNorBindingImpl;
import com.jalsatra.home.databinding.ActivityOnlineMedicalBindingImpl;
import com.jalsatra.home.databinding.ActivityOnlineStoreOrderDetailBindingImpl;
import com.jalsatra.home.databinding.ActivityOrderWaitPayBindingImpl;
import com.jalsatra.home.databinding.ActivityPatientFillBindingImpl;
import com.jalsatra.home.databinding.ActivityPatientListBindingImpl;
import com.jalsatra.home.databinding.ActivityPaySuccessBindingImpl;
import com.jalsatra.home.databinding.ActivityPhotoViewBindingImpl;
import com.jalsatra.home.databinding.ActivityPhysicianVisitBindingImpl;
import com.jalsatra.home.databinding.ActivityPrescriptionDetailBindingImpl;
import com.jalsatra.home.databinding.ActivityDorviNorBindingImpl;
import com.jalsatra.home.databinding.ActivityRegisterBindingImpl;
import com.jalsatra.home.databinding.ActivityRegistrationBindingImpl;
import com.jalsatra.home.databinding.ActivityReportDetailBindingImpl;
import com.jalsatra.home.databinding.ActivityReserveSuccessBindingImpl;
import com.jalsatra.home.databinding.ActivityRightActivateBindingImpl;
import com.jalsatra.home.databinding.ActivityRightIntroduceBindingImpl;
import com.jalsatra.home.databinding.ActivityRightsIntroduceBindingImpl;
import com.jalsatra.home.databinding.ActivitySecondBindingImpl;
import com.jalsatra.home.databinding.ActivitySecondDiagnosisBindingImpl;
import com.jalsatra.home.databinding.ActivitySecondIntroBindingImpl;
import com.jalsatra.home.databinding.ActivityServiceRecordBindingImpl;
import com.jalsatra.home.databinding.ActivityServiceRecordDetailBindingImpl;
import com.jalsatra.home.databinding.ActivitySettingBindingImpl;
import com.jalsatra.home.databinding.ActivitySingleVideoBindingImpl;
import com.jalsatra.home.databinding.ActivitySlowDiseaseInfoBindingImpl;
import com.jalsatra.home.databinding.ActivityTelConsultationDetailBindingImpl;
import com.jalsatra.home.databinding.ActivityThirdAuthBindingImpl;
import com.jalsatra.home.databinding.ActivityUnFinishedBindingImpl;
import com.jalsatra.home.databinding.ActivityVideoBookingListBindingImpl;
import com.jalsatra.home.databinding.ActivityWmwebViewBindingImpl;
//~ import com.jalsatra.home.databinding.AlbumFootViewBindingImpl;
import com.jalsatra.home.databinding.ChatControlBindingImpl;
import com.jalsatra.home.databinding.DialogContactServiceBindingImpl;
//~ import com.jalsatra.home.databinding.DialogWeightBindingImpl;
import com.jalsatra.home.databinding.FragmentAboutWeBindingImpl;
import com.jalsatra.home.databinding.FragmentAlbumIntroduceBindingImpl;
import com.jalsatra.home.databinding.FragmentAlbumListBindingImpl;
import com.jalsatra.home.databinding.FragmentCityMainBindingImpl;
import com.jalsatra.home.databinding.FragmentCitySearchBindingImpl;
import com.jalsatra.home.databinding.FragmentConfirmPaymentBindingImpl;
import com.jalsatra.home.databinding.FragmentCourseListsBindingImpl;
import com.jalsatra.home.databinding.FragmentDrugListBindingImpl;
import com.jalsatra.home.databinding.FragmentFocusLabelBindingImpl;
import com.jalsatra.home.databinding.FragmentHealthDetailBindingImpl;
import com.jalsatra.home.databinding.FragmentHealthRecordBindingImpl;
import com.jalsatra.home.databinding.FragmentHealthTreasureOrderListBindingImpl;
import com.jalsatra.home.databinding.FragmentHeightWeightBindingImpl;
import com.jalsatra.home.databinding.FragmentHkWebViewBindingImpl;
import com.jalsatra.home.databinding.FragmentHomeBindingImpl;
import com.jalsatra.home.databinding.FragmentHomeSearchBindingImpl;
import com.jalsatra.home.databinding.FragmentMemberRightBindingImpl;
//~ import com.jalsatra.home.databinding.FragmentMyCaseDetailBindingImpl;
//~ import com.jalsatra.home.databinding.FragmentMyCasesFragmentBindingImpl;
import com.jalsatra.home.databinding.FragmentMyIllnessRecordBindingImpl;
import com.jalsatra.home.databinding.FragmentMyOrderBindingImpl;
import com.jalsatra.home.databinding.FragmentMyPowersBindingImpl;
import com.jalsatra.home.databinding.FragmentOnlineStoreOrderListBindingImpl;
import com.jalsatra.home.databinding.FragmentOrderDetailBindingImpl;
import com.jalsatra.home.databinding.FragmentOrderListBindingImpl;
import com.jalsatra.home.databinding.FragmentOrderPayBindingImpl;
import com.jalsatra.home.databinding.FragmentPersonalBindingImpl;
//~ import com.jalsatra.home.databinding.FragmentDorviNorMainBindingImpl;
import com.jalsatra.home.databinding.FragmentRightActivateBindingImpl;
import com.jalsatra.home.databinding.FragmentRightActivateSuccessBindingImpl;
import com.jalsatra.home.databinding.FragmentSearchArticleBindingImpl;
import com.jalsatra.home.databinding.FragmentSearchVideoListBindingImpl;
import com.jalsatra.home.databinding.FragmentSettingItemBindingImpl;
import com.jalsatra.home.databinding.FragmentSlowDiseaseInfoBindingImpl;
import com.jalsatra.home.databinding.FragmentSlowEditBindingImpl;
import com.jalsatra.home.databinding.FragmentSmDetailBindingImpl;
import com.jalsatra.home.databinding.FragmentSmRecordListBindingImpl;
import com.jalsatra.home.databinding.FragmentUserInfoWriteBindingImpl;
import com.jalsatra.home.databinding.FragmentWeimobBindingImpl;
import com.jalsatra.home.databinding.FragmentWelfareBindingImpl;
import com.jalsatra.home.databinding.HeadGoodsVideoBindingImpl;
import com.jalsatra.home.databinding.ItemChatEvalBindingImpl;
import com.jalsatra.home.databinding.ItemChatHeadLoadMoreBindingImpl;
import com.jalsatra.home.databinding.ItemChatLeftBindingImpl;
import com.jalsatra.home.databinding.ItemChatRightBindingImpl;
import com.jalsatra.home.databinding.ItemDoctorEvaluationBindingImpl;
import com.jalsatra.home.databinding.ItemDoctorInformationBindingImpl;
import com.jalsatra.home.databinding.ItemDoctorOnlineConstructionBindingImpl;
import com.jalsatra.home.databinding.ItemDoctorOutpatientRegistrationBindingImpl;
import com.jalsatra.home.databinding.ItemEvaluateRatingBindingImpl;
import com.jalsatra.home.databinding.ItemFocusLabelBindingImpl;
import com.jalsatra.home.databinding.ItemLvSearchListBindingImpl;
import com.jalsatra.home.databinding.ItemMyNewsLayoutBindingImpl;
import com.jalsatra.home.databinding.ItemMyRightsContainBindingImpl;
import com.jalsatra.home.databinding.ItemMyRightsHeadBindingImpl;
import com.jalsatra.home.databinding.ItemPersonMenuItemBindingImpl;
import com.jalsatra.home.databinding.ItemPersonalMenuBindingImpl;
import com.jalsatra.home.databinding.ItemPersonalMenuTitleBindingImpl;
//~ import com.jalsatra.home.databinding.ItemRvAlbumListBindingImpl;
import com.jalsatra.home.databinding.ItemRvBuyServiceRightsBindingImpl;
import com.jalsatra.home.databinding.ItemRvCasesBindingImpl;
import com.jalsatra.home.databinding.ItemRvCityNameBindingImpl;
import com.jalsatra.home.databinding.ItemRvCitySummaryBindingImpl;
//~ import com.jalsatra.home.databinding.ItemRvCourseBindingImpl;
import com.jalsatra.home.databinding.ItemRvCourseListsBindingImpl;
import com.jalsatra.home.databinding.ItemRvDoctorEvaluationBindingImpl;
import com.jalsatra.home.databinding.ItemRvDoctorInfoBindingImpl;
import com.jalsatra.home.databinding.ItemRvDoctorInformationBindingImpl;
import com.jalsatra.home.databinding.ItemRvDoctorOnlineConstructionBindingImpl;
import com.jalsatra.home.databinding.ItemRvHomeHealthInfoBigBindingImpl;
import com.jalsatra.home.databinding.ItemRvHomeHealthInfoMultipleBindingImpl;
import com.jalsatra.home.databinding.ItemRvHomeHealthInfoNomalBindingImpl;
import com.jalsatra.home.databinding.ItemRvHomeVideoAlbumBindingImpl;
import com.jalsatra.home.databinding.ItemRvIllnessAddBindingImpl;
import com.jalsatra.home.databinding.ItemRvIllnessImgBindingImpl;
import com.jalsatra.home.databinding.ItemRvMyDiagnosisRecordBindingImpl;
import com.jalsatra.home.databinding.ItemRvMyOrderBindingImpl;
//~ import com.jalsatra.home.databinding.ItemRvOnlineStoreOrderBindingImpl;
import com.jalsatra.home.databinding.ItemRvPatientListBindingImpl;
import com.jalsatra.home.databinding.ItemRvPrescriptionBindingImpl;
import com.jalsatra.home.databinding.ItemRvRelevanceBindingImpl;
import com.jalsatra.home.databinding.ItemRvReserveDateBindingImpl;
import com.jalsatra.home.databinding.ItemRvRightActiveSummaryBindingImpl;
import com.jalsatra.home.databinding.ItemRvRightListBindingImpl;
import com.jalsatra.home.databinding.ItemRvRightSummaryBindingImpl;
import com.jalsatra.home.databinding.ItemRvSearchHistoryBindingImpl;
import com.jalsatra.home.databinding.ItemRvSearchHotBindingImpl;
import com.jalsatra.home.databinding.ItemRvSearchLenovoBindingImpl;
import com.jalsatra.home.databinding.ItemRvServiceRecordBindingImpl;
import com.jalsatra.home.databinding.ItemRvSmDetailCaseBindingImpl;
import com.jalsatra.home.databinding.ItemRvSmDetailHabitBindingImpl;
import com.jalsatra.home.databinding.ItemRvSmDetailHealthDataBindingImpl;
import com.jalsatra.home.databinding.ItemRvSmDetailMedicationBindingImpl;
import com.jalsatra.home.databinding.ItemRvSmDetailTjBindingImpl;
import com.jalsatra.home.databinding.ItemRvSmRecordBindingImpl;
import com.jalsatra.home.databinding.ItemRvSpecialServiceBindingImpl;
import com.jalsatra.home.databinding.ItemRvWeimobOrderBindingImpl;
import com.jalsatra.home.databinding.ItemSearchVideoListBindingImpl;
import com.jalsatra.home.databinding.ItemSelectDocotorDepartmentBindingImpl;
import com.jalsatra.home.databinding.ItemSlowPersonVpBindingImpl;
import com.jalsatra.home.databinding.ItemViewPagerBuyServiceBindingImpl;
import com.jalsatra.home.databinding.ItemVpRightIntroduceBindingImpl;
import com.jalsatra.home.databinding.LayoutCommonToolbarBindingImpl;
import com.jalsatra.home.databinding.LayoutHomeHeadViewBindingImpl;
//~ import com.jalsatra.home.databinding.LayoutOnlineToolbarBindingImpl;
import com.jalsatra.home.databinding.SlowManagerFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, never 0. SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats 0 as "not a layout of this mapper", so a layout given id 0 could never be
   * bound. Each id also fixes which part method must hold its case, through (id - 1) / 50: for
   * this id that is (1 - 1) / 50 = 0, which is createBindingPart1.
   */
  private static final int LAYOUT_ACTIVITYALBUM = 1;

  /**
   * These values must stay unique, because they are case labels inside the part methods and Java
   * rejects two equal constant labels in one switch. They also run in an unbroken sequence from 1
   * to 163, and each case sits in the part method that its group of 50 selects, so renumbering any
   * id means checking which part its case now belongs in.
   */
  private static final int LAYOUT_ACTIVITYBUYBEFORE = 2;

  private static final int LAYOUT_ACTIVITYBUYRIGHTS = 3;

  private static final int LAYOUT_ACTIVITYCOURSEDETAIL = 4;

  private static final int LAYOUT_ACTIVITYDOCTORDETAIL = 5;

  private static final int LAYOUT_ACTIVITYDOCTOREVALDETAIL = 6;

  private static final int LAYOUT_ACTIVITYDOCTOREVALUATION = 7;

  private static final int LAYOUT_ACTIVITYEVALEDIT = 8;

  private static final int LAYOUT_ACTIVITYFAMILYMEMBER = 9;

  private static final int LAYOUT_ACTIVITYFILLMEDICALINFOMATION = 10;

  /**
   * Layout activity_hkweb_view, with the tag "layout/activity_hkweb_view_0". The fragment layout
   * at local id 71 is spelled fragment_hk_web_view, with one more underscore, so the tags of the
   * two web view layouts do not follow the same spelling and must each be copied exactly.
   */
  private static final int LAYOUT_ACTIVITYHKWEBVIEW = 11;

  private static final int LAYOUT_ACTIVITYHOME = 12;

  private static final int LAYOUT_ACTIVITYIM = 13;

  private static final int LAYOUT_ACTIVITYIMMSGRECORD = 14;

  private static final int LAYOUT_ACTIVITYMEMBERADD = 15;

  private static final int LAYOUT_ACTIVITYMYCASEDETAIL = 16;

  private static final int LAYOUT_ACTIVITYMYCASESLIST = 17;

  private static final int LAYOUT_ACTIVITYMYNEWS = 18;

  private static final int LAYOUT_ACTIVITYMYORDER = 19;

  private static final int LAYOUT_ACTIVITYMYPRESCRIPTION = 20;

  private static final int LAYOUT_ACTIVITYMYREPORT = 21;

  private static final int LAYOUT_ACTIVITYMYRIGHTSOVERVIEW = 22;

  /**
   * The layout and tag for this id are activity_online_clinic, but the class its case constructs
   * is ActivityCaldaNorBindingImpl. A search by layout name therefore will not find the binding
   * class by its name, and one by class name will not find the layout; follow this constant
   * instead.
   */
  private static final int LAYOUT_ACTIVITYONLINECLINIC = 23;

  private static final int LAYOUT_ACTIVITYONLINEMEDICAL = 24;

  private static final int LAYOUT_ACTIVITYONLINESTOREORDERDETAIL = 25;

  private static final int LAYOUT_ACTIVITYORDERWAITPAY = 26;

  private static final int LAYOUT_ACTIVITYPATIENTFILL = 27;

  private static final int LAYOUT_ACTIVITYPATIENTLIST = 28;

  private static final int LAYOUT_ACTIVITYPAYSUCCESS = 29;

  private static final int LAYOUT_ACTIVITYPHOTOVIEW = 30;

  private static final int LAYOUT_ACTIVITYPHYSICIANVISIT = 31;

  private static final int LAYOUT_ACTIVITYPRESCRIPTIONDETAIL = 32;

  /**
   * As with id 23, the layout activity_private_doctor is bound by a class whose name does not
   * match the layout, ActivityDorviNorBindingImpl. The tag checked in its case is still
   * "layout/activity_private_doctor_0".
   */
  private static final int LAYOUT_ACTIVITYPRIVATEDOCTOR = 33;

  /**
   * activity_register (34) and activity_registration (35) are two separate layouts with separate
   * tags and separate binding classes. Their names share a prefix, so confusing them in the lookup
   * tables would produce a tag mismatch exception at bind time.
   */
  private static final int LAYOUT_ACTIVITYREGISTER = 34;

  private static final int LAYOUT_ACTIVITYREGISTRATION = 35;

  private static final int LAYOUT_ACTIVITYREPORTDETAIL = 36;

  private static final int LAYOUT_ACTIVITYRESERVESUCCESS = 37;

  private static final int LAYOUT_ACTIVITYRIGHTACTIVATE = 38;

  /**
   * activity_right_introduce (39) and activity_rights_introduce (40) differ by a single letter and
   * are separate layouts. Each has its own tag, binding class and entries in both lookup tables.
   */
  private static final int LAYOUT_ACTIVITYRIGHTINTRODUCE = 39;

  private static final int LAYOUT_ACTIVITYRIGHTSINTRODUCE = 40;

  private static final int LAYOUT_ACTIVITYSECOND = 41;

  private static final int LAYOUT_ACTIVITYSECONDDIAGNOSIS = 42;

  private static final int LAYOUT_ACTIVITYSECONDINTRO = 43;

  private static final int LAYOUT_ACTIVITYSERVICERECORD = 44;

  private static final int LAYOUT_ACTIVITYSERVICERECORDDETAIL = 45;

  private static final int LAYOUT_ACTIVITYSETTING = 46;

  private static final int LAYOUT_ACTIVITYSINGLEVIDEO = 47;

  private static final int LAYOUT_ACTIVITYSLOWDISEASEINFO = 48;

  private static final int LAYOUT_ACTIVITYTELCONSULTATIONDETAIL = 49;

  /**
   * Last id of the first group: (50 - 1) / 50 = 49 / 50 = 0 in integer division, so its case must
   * stay in createBindingPart1.
   */
  private static final int LAYOUT_ACTIVITYTHIRDAUTH = 50;

  /**
   * First id of the second group: (51 - 1) / 50 = 1, so getDataBinder sends it to
   * createBindingPart2. An id that moves past a multiple of 50 has to have its case moved to the
   * matching part method, or the lookup succeeds but the part method returns null.
   */
  private static final int LAYOUT_ACTIVITYUNFINISHED = 51;

  private static final int LAYOUT_ACTIVITYVIDEOBOOKINGLIST = 52;

  private static final int LAYOUT_ACTIVITYWMWEBVIEW = 53;

  private static final int LAYOUT_ALBUMFOOTVIEW = 54;

  private static final int LAYOUT_CHATCONTROL = 55;

  private static final int LAYOUT_DIALOGCONTACTSERVICE = 56;

  private static final int LAYOUT_DIALOGWEIGHT = 57;

  private static final int LAYOUT_FRAGMENTABOUTWE = 58;

  private static final int LAYOUT_FRAGMENTALBUMINTRODUCE = 59;

  private static final int LAYOUT_FRAGMENTALBUMLIST = 60;

  private static final int LAYOUT_FRAGMENTCITYMAIN = 61;

  private static final int LAYOUT_FRAGMENTCITYSEARCH = 62;

  private static final int LAYOUT_FRAGMENTCONFIRMPAYMENT = 63;

  private static final int LAYOUT_FRAGMENTCOURSELISTS = 64;

  private static final int LAYOUT_FRAGMENTDRUGLIST = 65;

  private static final int LAYOUT_FRAGMENTFOCUSLABEL = 66;

  private static final int LAYOUT_FRAGMENTHEALTHDETAIL = 67;

  private static final int LAYOUT_FRAGMENTHEALTHRECORD = 68;

  private static final int LAYOUT_FRAGMENTHEALTHTREASUREORDERLIST = 69;

  private static final int LAYOUT_FRAGMENTHEIGHTWEIGHT = 70;

  private static final int LAYOUT_FRAGMENTHKWEBVIEW = 71;

  /**
   * fragment_home (72) is a different layout from activity_home (12). The two tags differ only in
   * their first word, and the two cases sit in different part methods, 72 in part 2 and 12 in part
   * 1.
   */
  private static final int LAYOUT_FRAGMENTHOME = 72;

  private static final int LAYOUT_FRAGMENTHOMESEARCH = 73;

  private static final int LAYOUT_FRAGMENTMEMBERRIGHT = 74;

  private static final int LAYOUT_FRAGMENTMYCASEDETAIL = 75;

  private static final int LAYOUT_FRAGMENTMYCASESFRAGMENT = 76;

  private static final int LAYOUT_FRAGMENTMYILLNESSRECORD = 77;

  private static final int LAYOUT_FRAGMENTMYORDER = 78;

  private static final int LAYOUT_FRAGMENTMYPOWERS = 79;

  private static final int LAYOUT_FRAGMENTONLINESTOREORDERLIST = 80;

  private static final int LAYOUT_FRAGMENTORDERDETAIL = 81;

  private static final int LAYOUT_FRAGMENTORDERLIST = 82;

  private static final int LAYOUT_FRAGMENTORDERPAY = 83;

  private static final int LAYOUT_FRAGMENTPERSONAL = 84;

  private static final int LAYOUT_FRAGMENTPRIVATEDOCTORMAIN = 85;

  private static final int LAYOUT_FRAGMENTRIGHTACTIVATE = 86;

  private static final int LAYOUT_FRAGMENTRIGHTACTIVATESUCCESS = 87;

  private static final int LAYOUT_FRAGMENTSEARCHARTICLE = 88;

  private static final int LAYOUT_FRAGMENTSEARCHVIDEOLIST = 89;

  private static final int LAYOUT_FRAGMENTSETTINGITEM = 90;

  private static final int LAYOUT_FRAGMENTSLOWDISEASEINFO = 91;

  private static final int LAYOUT_FRAGMENTSLOWEDIT = 92;

  private static final int LAYOUT_FRAGMENTSMDETAIL = 93;

  private static final int LAYOUT_FRAGMENTSMRECORDLIST = 94;

  private static final int LAYOUT_FRAGMENTUSERINFOWRITE = 95;

  private static final int LAYOUT_FRAGMENTWEIMOB = 96;

  private static final int LAYOUT_FRAGMENTWELFARE = 97;

  private static final int LAYOUT_HEADGOODSVIDEO = 98;

  private static final int LAYOUT_ITEMCHATEVAL = 99;

  /**
   * Last id of the second group: (100 - 1) / 50 = 99 / 50 = 1, still createBindingPart2.
   */
  private static final int LAYOUT_ITEMCHATHEADLOADMORE = 100;

  /**
   * First id of the third group: (101 - 1) / 50 = 2, handled by createBindingPart3.
   */
  private static final int LAYOUT_ITEMCHATLEFT = 101;

  private static final int LAYOUT_ITEMCHATRIGHT = 102;

  /**
   * item_doctor_evaluation (103) and item_rv_doctor_evaluation (123) are distinct layouts. Both
   * exist in the tables with their own tags; the same holds for item_doctor_information (104) and
   * item_rv_doctor_information (125), and for item_doctor_online_construction (105) and
   * item_rv_doctor_online_construction (126).
   */
  private static final int LAYOUT_ITEMDOCTOREVALUATION = 103;

  private static final int LAYOUT_ITEMDOCTORINFORMATION = 104;

  private static final int LAYOUT_ITEMDOCTORONLINECONSTRUCTION = 105;

  private static final int LAYOUT_ITEMDOCTOROUTPATIENTREGISTRATION = 106;

  private static final int LAYOUT_ITEMEVALUATERATING = 107;

  private static final int LAYOUT_ITEMFOCUSLABEL = 108;

  private static final int LAYOUT_ITEMLVSEARCHLIST = 109;

  private static final int LAYOUT_ITEMMYNEWSLAYOUT = 110;

  private static final int LAYOUT_ITEMMYRIGHTSCONTAIN = 111;

  private static final int LAYOUT_ITEMMYRIGHTSHEAD = 112;

  /**
   * item_person_menu_item (113) and item_personal_menu (114) are separate layouts whose names
   * differ in both "person"/"personal" and the trailing word, alongside item_personal_menu_title
   * (115).
   */
  private static final int LAYOUT_ITEMPERSONMENUITEM = 113;

  private static final int LAYOUT_ITEMPERSONALMENU = 114;

  private static final int LAYOUT_ITEMPERSONALMENUTITLE = 115;

  private static final int LAYOUT_ITEMRVALBUMLIST = 116;

  private static final int LAYOUT_ITEMRVBUYSERVICERIGHTS = 117;

  private static final int LAYOUT_ITEMRVCASES = 118;

  private static final int LAYOUT_ITEMRVCITYNAME = 119;

  private static final int LAYOUT_ITEMRVCITYSUMMARY = 120;

  private static final int LAYOUT_ITEMRVCOURSE = 121;

  private static final int LAYOUT_ITEMRVCOURSELISTS = 122;

  private static final int LAYOUT_ITEMRVDOCTOREVALUATION = 123;

  /**
   * item_rv_doctor_info (124) and item_rv_doctor_information (125) are separate layouts; their
   * tags differ only in the last word, so each must be matched in full.
   */
  private static final int LAYOUT_ITEMRVDOCTORINFO = 124;

  private static final int LAYOUT_ITEMRVDOCTORINFORMATION = 125;

  private static final int LAYOUT_ITEMRVDOCTORONLINECONSTRUCTION = 126;

  private static final int LAYOUT_ITEMRVHOMEHEALTHINFOBIG = 127;

  private static final int LAYOUT_ITEMRVHOMEHEALTHINFOMULTIPLE = 128;

  private static final int LAYOUT_ITEMRVHOMEHEALTHINFONOMAL = 129;

  private static final int LAYOUT_ITEMRVHOMEVIDEOALBUM = 130;

  private static final int LAYOUT_ITEMRVILLNESSADD = 131;

  private static final int LAYOUT_ITEMRVILLNESSIMG = 132;

  private static final int LAYOUT_ITEMRVMYDIAGNOSISRECORD = 133;

  private static final int LAYOUT_ITEMRVMYORDER = 134;

  private static final int LAYOUT_ITEMRVONLINESTOREORDER = 135;

  private static final int LAYOUT_ITEMRVPATIENTLIST = 136;

  private static final int LAYOUT_ITEMRVPRESCRIPTION = 137;

  private static final int LAYOUT_ITEMRVRELEVANCE = 138;

  private static final int LAYOUT_ITEMRVRESERVEDATE = 139;

  private static final int LAYOUT_ITEMRVRIGHTACTIVESUMMARY = 140;

  private static final int LAYOUT_ITEMRVRIGHTLIST = 141;

  private static final int LAYOUT_ITEMRVRIGHTSUMMARY = 142;

  private static final int LAYOUT_ITEMRVSEARCHHISTORY = 143;

  private static final int LAYOUT_ITEMRVSEARCHHOT = 144;

  private static final int LAYOUT_ITEMRVSEARCHLENOVO = 145;

  private static final int LAYOUT_ITEMRVSERVICERECORD = 146;

  private static final int LAYOUT_ITEMRVSMDETAILCASE = 147;

  private static final int LAYOUT_ITEMRVSMDETAILHABIT = 148;

  private static final int LAYOUT_ITEMRVSMDETAILHEALTHDATA = 149;

  /**
   * Last id of the third group: (150 - 1) / 50 = 149 / 50 = 2, still createBindingPart3.
   */
  private static final int LAYOUT_ITEMRVSMDETAILMEDICATION = 150;

  /**
   * First id of the fourth group: (151 - 1) / 50 = 3, handled by createBindingPart4.
   */
  private static final int LAYOUT_ITEMRVSMDETAILTJ = 151;

  private static final int LAYOUT_ITEMRVSMRECORD = 152;

  private static final int LAYOUT_ITEMRVSPECIALSERVICE = 153;

  private static final int LAYOUT_ITEMRVWEIMOBORDER = 154;

  private static final int LAYOUT_ITEMSEARCHVIDEOLIST = 155;

  private static final int LAYOUT_ITEMSELECTDOCOTORDEPARTMENT = 156;

  private static final int LAYOUT_ITEMSLOWPERSONVP = 157;

  private static final int LAYOUT_ITEMVIEWPAGERBUYSERVICE = 158;

  private static final int LAYOUT_ITEMVPRIGHTINTRODUCE = 159;

  private static final int LAYOUT_LAYOUTCOMMONTOOLBAR = 160;

  private static final int LAYOUT_LAYOUTHOMEHEADVIEW = 161;

  private static final int LAYOUT_LAYOUTONLINETOOLBAR = 162;

  /**
   * Highest local id: (163 - 1) / 50 = 162 / 50 = 3, so the fourth part method is the last one
   * getDataBinder can reach. The same number is the initial capacity of both layout tables below.
   */
  private static final int LAYOUT_SLOWMANAGERFRAGMENT = 163;

  /**
   * Maps a layout resource id from R.layout to its local id above. getDataBinder switches on the
   * small local constants rather than on the resource values, so the case labels stay compile-time
   * constants whatever numbers the resources receive. The capacity of 163 equals the highest local
   * id. The table is filled once in the static block below, and this class only reads it
   * afterwards.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(163);

  static {
    // A static initializer runs when the class is initialized, before any of its methods can run,
    // so getDataBinder never sees a partly filled table. SparseIntArray.put with a key already
    // present replaces the old value, so if one resource id were put twice, the later local id
    // would win.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_album, LAYOUT_ACTIVITYALBUM);
    // Every put pairs one layout resource with its local constant. A resource id that never gets a
    // put here reads back as 0 in getDataBinder, which then returns null for that layout no matter
    // what its tag is.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_before, LAYOUT_ACTIVITYBUYBEFORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_rights, LAYOUT_ACTIVITYBUYRIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_detail, LAYOUT_ACTIVITYCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_detail, LAYOUT_ACTIVITYDOCTORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_eval_detail, LAYOUT_ACTIVITYDOCTOREVALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_evaluation, LAYOUT_ACTIVITYDOCTOREVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_eval_edit, LAYOUT_ACTIVITYEVALEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_member, LAYOUT_ACTIVITYFAMILYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fill_medical_infomation, LAYOUT_ACTIVITYFILLMEDICALINFOMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hkweb_view, LAYOUT_ACTIVITYHKWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_im, LAYOUT_ACTIVITYIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_im_msg_record, LAYOUT_ACTIVITYIMMSGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_add, LAYOUT_ACTIVITYMEMBERADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_case_detail, LAYOUT_ACTIVITYMYCASEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_cases_list, LAYOUT_ACTIVITYMYCASESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_news, LAYOUT_ACTIVITYMYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_prescription, LAYOUT_ACTIVITYMYPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_report, LAYOUT_ACTIVITYMYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_rights_overview, LAYOUT_ACTIVITYMYRIGHTSOVERVIEW);
    // The resource activity_online_clinic maps to local id 23, whose case in createBindingPart1
    // builds ActivityCaldaNorBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_online_clinic, LAYOUT_ACTIVITYONLINECLINIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_online_medical, LAYOUT_ACTIVITYONLINEMEDICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_online_store_order_detail, LAYOUT_ACTIVITYONLINESTOREORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_wait_pay, LAYOUT_ACTIVITYORDERWAITPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient_fill, LAYOUT_ACTIVITYPATIENTFILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient_list, LAYOUT_ACTIVITYPATIENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_success, LAYOUT_ACTIVITYPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_view, LAYOUT_ACTIVITYPHOTOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_physician_visit, LAYOUT_ACTIVITYPHYSICIANVISIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prescription_detail, LAYOUT_ACTIVITYPRESCRIPTIONDETAIL);
    // The resource activity_private_doctor maps to local id 33, whose case builds
    // ActivityDorviNorBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_private_doctor, LAYOUT_ACTIVITYPRIVATEDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_detail, LAYOUT_ACTIVITYREPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reserve_success, LAYOUT_ACTIVITYRESERVESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_right_activate, LAYOUT_ACTIVITYRIGHTACTIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_right_introduce, LAYOUT_ACTIVITYRIGHTINTRODUCE);
    // Registers activity_rights_introduce (40) right after activity_right_introduce (39). Swapping
    // the two resource ids here would make each layout reach the other's case and fail its tag
    // check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rights_introduce, LAYOUT_ACTIVITYRIGHTSINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_second, LAYOUT_ACTIVITYSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_second_diagnosis, LAYOUT_ACTIVITYSECONDDIAGNOSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_second_intro, LAYOUT_ACTIVITYSECONDINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_record, LAYOUT_ACTIVITYSERVICERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_record_detail, LAYOUT_ACTIVITYSERVICERECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_video, LAYOUT_ACTIVITYSINGLEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slow_disease_info, LAYOUT_ACTIVITYSLOWDISEASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tel_consultation_detail, LAYOUT_ACTIVITYTELCONSULTATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_third_auth, LAYOUT_ACTIVITYTHIRDAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_un_finished, LAYOUT_ACTIVITYUNFINISHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_booking_list, LAYOUT_ACTIVITYVIDEOBOOKINGLIST);
    // Last activity layout registered, local id 53, which lies in the second group because (53 -
    // 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wmweb_view, LAYOUT_ACTIVITYWMWEBVIEW);
//~     INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.album_foot_view, LAYOUT_ALBUMFOOTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_control, LAYOUT_CHATCONTROL);
    // dialog_contact_service maps to local id 56, handled in createBindingPart2 since (56 - 1) /
    // 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_contact_service, LAYOUT_DIALOGCONTACTSERVICE);
//~     INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_weight, LAYOUT_DIALOGWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_we, LAYOUT_FRAGMENTABOUTWE);
    // The fragment layouts start here. The order of puts does not matter to the lookup, but the
    // local value each put names decides which part method is reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_album_introduce, LAYOUT_FRAGMENTALBUMINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_album_list, LAYOUT_FRAGMENTALBUMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_city_main, LAYOUT_FRAGMENTCITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_city_search, LAYOUT_FRAGMENTCITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_payment, LAYOUT_FRAGMENTCONFIRMPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_lists, LAYOUT_FRAGMENTCOURSELISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drug_list, LAYOUT_FRAGMENTDRUGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_focus_label, LAYOUT_FRAGMENTFOCUSLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_detail, LAYOUT_FRAGMENTHEALTHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_record, LAYOUT_FRAGMENTHEALTHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_treasure_order_list, LAYOUT_FRAGMENTHEALTHTREASUREORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_height_weight, LAYOUT_FRAGMENTHEIGHTWEIGHT);
    // fragment_hk_web_view maps to 71; its tag keeps the spelling "hk_web_view", unlike
    // activity_hkweb_view at 11.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hk_web_view, LAYOUT_FRAGMENTHKWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_search, LAYOUT_FRAGMENTHOMESEARCH);
    // fragment_member_right maps to local id 74; the next registered layout,
    // fragment_my_illness_record, maps to 77.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_right, LAYOUT_FRAGMENTMEMBERRIGHT);
//~     INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_case_detail, LAYOUT_FRAGMENTMYCASEDETAIL);
//~     INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_cases_fragment, LAYOUT_FRAGMENTMYCASESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_illness_record, LAYOUT_FRAGMENTMYILLNESSRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_order, LAYOUT_FRAGMENTMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_powers, LAYOUT_FRAGMENTMYPOWERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online_store_order_list, LAYOUT_FRAGMENTONLINESTOREORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_detail, LAYOUT_FRAGMENTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_pay, LAYOUT_FRAGMENTORDERPAY);
    // fragment_personal maps to 84; the next registered layout maps to 86.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal, LAYOUT_FRAGMENTPERSONAL);
//~     INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_private_doctor_main, LAYOUT_FRAGMENTPRIVATEDOCTORMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_right_activate, LAYOUT_FRAGMENTRIGHTACTIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_right_activate_success, LAYOUT_FRAGMENTRIGHTACTIVATESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_article, LAYOUT_FRAGMENTSEARCHARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_video_list, LAYOUT_FRAGMENTSEARCHVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_item, LAYOUT_FRAGMENTSETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slow_disease_info, LAYOUT_FRAGMENTSLOWDISEASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slow_edit, LAYOUT_FRAGMENTSLOWEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sm_detail, LAYOUT_FRAGMENTSMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sm_record_list, LAYOUT_FRAGMENTSMRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_info_write, LAYOUT_FRAGMENTUSERINFOWRITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weimob, LAYOUT_FRAGMENTWEIMOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welfare, LAYOUT_FRAGMENTWELFARE);
    // head_goods_video maps to 98, the first of the registered layouts whose names start neither
    // with activity nor with fragment.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_goods_video, LAYOUT_HEADGOODSVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_eval, LAYOUT_ITEMCHATEVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_head_load_more, LAYOUT_ITEMCHATHEADLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_left, LAYOUT_ITEMCHATLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_right, LAYOUT_ITEMCHATRIGHT);
    // item_doctor_evaluation maps to 103 and so falls in the third group, (103 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_doctor_evaluation, LAYOUT_ITEMDOCTOREVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_doctor_information, LAYOUT_ITEMDOCTORINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_doctor_online_construction, LAYOUT_ITEMDOCTORONLINECONSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_doctor_outpatient_registration, LAYOUT_ITEMDOCTOROUTPATIENTREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_evaluate_rating, LAYOUT_ITEMEVALUATERATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_focus_label, LAYOUT_ITEMFOCUSLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lv_search_list, LAYOUT_ITEMLVSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_news_layout, LAYOUT_ITEMMYNEWSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_rights_contain, LAYOUT_ITEMMYRIGHTSCONTAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_rights_head, LAYOUT_ITEMMYRIGHTSHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_person_menu_item, LAYOUT_ITEMPERSONMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_menu, LAYOUT_ITEMPERSONALMENU);
    // item_personal_menu_title maps to 115.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_menu_title, LAYOUT_ITEMPERSONALMENUTITLE);
//~     INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_album_list, LAYOUT_ITEMRVALBUMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_buy_service_rights, LAYOUT_ITEMRVBUYSERVICERIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_cases, LAYOUT_ITEMRVCASES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_city_name, LAYOUT_ITEMRVCITYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_city_summary, LAYOUT_ITEMRVCITYSUMMARY);
//~     INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_course, LAYOUT_ITEMRVCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_course_lists, LAYOUT_ITEMRVCOURSELISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_doctor_evaluation, LAYOUT_ITEMRVDOCTOREVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_doctor_info, LAYOUT_ITEMRVDOCTORINFO);
    // item_rv_doctor_information maps to 125, directly after item_rv_doctor_info at 124.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_doctor_information, LAYOUT_ITEMRVDOCTORINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_doctor_online_construction, LAYOUT_ITEMRVDOCTORONLINECONSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_home_health_info_big, LAYOUT_ITEMRVHOMEHEALTHINFOBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_home_health_info_multiple, LAYOUT_ITEMRVHOMEHEALTHINFOMULTIPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_home_health_info_nomal, LAYOUT_ITEMRVHOMEHEALTHINFONOMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_home_video_album, LAYOUT_ITEMRVHOMEVIDEOALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_illness_add, LAYOUT_ITEMRVILLNESSADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_illness_img, LAYOUT_ITEMRVILLNESSIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_my_diagnosis_record, LAYOUT_ITEMRVMYDIAGNOSISRECORD);
    // item_rv_my_order maps to 134.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_my_order, LAYOUT_ITEMRVMYORDER);
//~     INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_online_store_order, LAYOUT_ITEMRVONLINESTOREORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_patient_list, LAYOUT_ITEMRVPATIENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_prescription, LAYOUT_ITEMRVPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_relevance, LAYOUT_ITEMRVRELEVANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_reserve_date, LAYOUT_ITEMRVRESERVEDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_right_active_summary, LAYOUT_ITEMRVRIGHTACTIVESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_right_list, LAYOUT_ITEMRVRIGHTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_right_summary, LAYOUT_ITEMRVRIGHTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_search_history, LAYOUT_ITEMRVSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_search_hot, LAYOUT_ITEMRVSEARCHHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_search_lenovo, LAYOUT_ITEMRVSEARCHLENOVO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_service_record, LAYOUT_ITEMRVSERVICERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_sm_detail_case, LAYOUT_ITEMRVSMDETAILCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_sm_detail_habit, LAYOUT_ITEMRVSMDETAILHABIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_sm_detail_health_data, LAYOUT_ITEMRVSMDETAILHEALTHDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_sm_detail_medication, LAYOUT_ITEMRVSMDETAILMEDICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_sm_detail_tj, LAYOUT_ITEMRVSMDETAILTJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_sm_record, LAYOUT_ITEMRVSMRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_special_service, LAYOUT_ITEMRVSPECIALSERVICE);
    // item_rv_weimob_order maps to 154 in the fourth group, and is a different layout from
    // fragment_weimob at 96.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_weimob_order, LAYOUT_ITEMRVWEIMOBORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_video_list, LAYOUT_ITEMSEARCHVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_docotor_department, LAYOUT_ITEMSELECTDOCOTORDEPARTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_slow_person_vp, LAYOUT_ITEMSLOWPERSONVP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_pager_buy_service, LAYOUT_ITEMVIEWPAGERBUYSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vp_right_introduce, LAYOUT_ITEMVPRIGHTINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_toolbar, LAYOUT_LAYOUTCOMMONTOOLBAR);
    // layout_home_head_view maps to 161; the last put below registers slow_manager_fragment at
    // 163, the highest local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_head_view, LAYOUT_LAYOUTHOMEHEADVIEW);
//~     INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_online_toolbar, LAYOUT_LAYOUTONLINETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slow_manager_fragment, LAYOUT_SLOWMANAGERFRAGMENT);
  }

  /**
   * Builds the binding for a layout inflated with a single root view. It returns null when the
   * resource id is not in INTERNAL_LAYOUT_ID_LOOKUP; otherwise it either returns a new binding or
   * throws. Worked example: a resource registered as 23 gives (23 - 1) / 50 = 0, so
   * createBindingPart1 runs with local id 23, and the view's tag must equal
   * "layout/activity_online_clinic_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, so a resource id from another
    // module, or any unregistered layout, comes back as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive local id means this mapper owns the layout. Anything else skips straight to
    // the null at the end, without reading the tag.
    if(localizedLayoutId > 0) {
      // The root view's tag is the string the part methods compare with their expected literal. It
      // is read once here and passed down, so the part methods never call getTag themselves.
      final Object tag = view.getTag();
      if(tag == null) {
        // A layout this mapper owns but whose root has no tag stops here, before any part method
        // runs, with a RuntimeException rather than the IllegalArgumentException used for a wrong
        // tag.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into parts of 50; ids start at 1.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // The switch has no default branch. Local ids run from 1 to 163, so methodIndex is always 0
      // to 3 and one of the four cases always matches. The return of null below is reached only
      // for ids that are not positive.
      switch(methodIndex) {
        case 0: {
          // Local ids 1 to 50. For example id 12 gives (12 - 1) / 50 = 0.
          return createBindingPart1(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Local ids 51 to 100. For example id 72 gives (72 - 1) / 50 = 71 / 50 = 1.
          return createBindingPart2(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Local ids 101 to 150. For example id 125 gives 124 / 50 = 2.
          return createBindingPart3(component, view, localizedLayoutId, tag);
        }
        case 3: {
          // Local ids 151 to 163. For example id 163 gives 162 / 50 = 3.
          return createBindingPart4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout is not in the lookup. Null means this mapper has no binding for the
    // id; it is not an error.
    return null;
  }

  /**
   * Maps a root view tag string back to its layout resource id, using InnerLayoutIdLookup. It
   * returns 0 both for a null tag and for a tag that is not in the table, so callers cannot tell
   * those two cases apart from the result.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first, so a null tag returns 0 without touching the map.
    if (tag == null) {
      // 0 is also the value getDataBinder treats as "not owned", so both directions use 0 for
      // "unknown".
      return 0;
    }
    // The lookup has to be exact. For example "layout/activity_home_0" finds
    // R.layout.activity_home, while "layout/activity_home_1" or "layout/activity_home" finds
    // nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The result is checked for null before unboxing, so a miss gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property index into its name through InnerBrLookup. Indices 0 to 15 are
   * present; SparseArray.get returns null for any other index, and that null is passed straight
   * back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // For example, index 15 gives "viewModel" and index 0 gives "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below. The returned list is a new one on
    // every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The androidx base adapters mapper is added first and the com.jalsatra.common mapper second.
    // Each call constructs new instances of both.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This mapper comes from a separate package, com.jalsatra.common, and is named with its full
    // class name, which keeps it apart from this class of the same simple name.
    result.add(new com.jalsatra.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * The form of getDataBinder that takes several root views. It returns null for a null or empty
   * array and for a layout that is not in the lookup. For a layout in the lookup it only checks
   * that the first view has a tag, throws if that tag is null, and otherwise also returns null. So
   * every path that does not throw ends in null, and this method never constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Check array validity.
    if (views == null || views.length == 0) {
      // Reading views[0] below would fail on an empty array, so the empty and null arrays are
      // turned away first.
      return null;
    }
    // The same resource-to-local translation as in the single-view form, with 0 for layouts this
    // mapper does not own.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is examined; the tags of the other views in the array are
      // never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // The same null-tag exception as the single-view form, thrown before the method reaches
        // its null result.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached whether or not the layout is owned, as long as no exception was thrown above.
    return null;
  }

  /**
   * Builds the binding for local ids 1 to 50, the group getDataBinder picks when (id - 1) / 50 is
   * 0. Every case body ends in a return or a throw, so no case falls through into the next one
   * even though there are no break statements. The final null is returned only for an id that has
   * no case here, which getDataBinder's grouping keeps from happening for ids 1 to 50.
   */
  public final ViewDataBinding createBindingPart1(DataBindingComponent component, View view, int localisedLayoutId, Object tag) {
    // The switch is on the local id, not the resource id, so adding a layout here needs both a
    // local constant and a put in INTERNAL_LAYOUT_ID_LOOKUP.
    switch (localisedLayoutId) {
      // Local id 1. Each case below follows the same three steps: compare the tag with this
      // layout's expected string, construct the binding on a match, and otherwise throw an
      // exception that names the layout and the tag that was received.
      case  LAYOUT_ACTIVITYALBUM: {
        // The literal is the receiver of equals, so a tag that is not a String simply fails to
        // match and reaches the IllegalArgumentException below, instead of causing a
        // ClassCastException. The tag is never null here, because getDataBinder has already
        // rejected null tags. The literal must equal this layout's key in InnerLayoutIdLookup, so
        // getLayoutId and this check agree.
        if ("layout/activity_album_0".equals(tag)) {
          // The binding receives the caller's DataBindingComponent and the root view as given. The
          // mapper keeps no reference to the binding it returns.
          return new ActivityAlbumBindingImpl(component, view);
        }
        // String concatenation calls the tag's toString, so the message shows whatever object was
        // set as the tag. Renaming a layout means changing this message, the tag literal, the
        // lookup put and the InnerLayoutIdLookup key together.
        throw new IllegalArgumentException("The tag for activity_album is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUYBEFORE: {
        if ("layout/activity_buy_before_0".equals(tag)) {
          return new ActivityBuyBeforeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_before is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUYRIGHTS: {
        if ("layout/activity_buy_rights_0".equals(tag)) {
          return new ActivityBuyRightsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_rights is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEDETAIL: {
        if ("layout/activity_course_detail_0".equals(tag)) {
          return new ActivityCourseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOCTORDETAIL: {
        if ("layout/activity_doctor_detail_0".equals(tag)) {
          // Local id 5, activity_doctor_detail. Its tag is unrelated to the similarly named
          // activity_doctor_eval_detail (6) and activity_doctor_evaluation (7), each of which has
          // its own case below.
          return new ActivityDoctorDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doctor_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOCTOREVALDETAIL: {
        if ("layout/activity_doctor_eval_detail_0".equals(tag)) {
          return new ActivityDoctorEvalDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doctor_eval_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOCTOREVALUATION: {
        if ("layout/activity_doctor_evaluation_0".equals(tag)) {
          return new ActivityDoctorEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doctor_evaluation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVALEDIT: {
        if ("layout/activity_eval_edit_0".equals(tag)) {
          return new ActivityEvalEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_eval_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAMILYMEMBER: {
        if ("layout/activity_family_member_0".equals(tag)) {
          return new ActivityFamilyMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILLMEDICALINFOMATION: {
        if ("layout/activity_fill_medical_infomation_0".equals(tag)) {
          return new ActivityFillMedicalInfomationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fill_medical_infomation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHKWEBVIEW: {
        if ("layout/activity_hkweb_view_0".equals(tag)) {
          // Local id 11. The tag spells "hkweb" as one word, matching the resource name
          // activity_hkweb_view.
          return new ActivityHkwebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hkweb_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          // Local id 12, activity_home. fragment_home at 72 is checked in createBindingPart2 with
          // its own tag.
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIM: {
        if ("layout/activity_im_0".equals(tag)) {
          return new ActivityImBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_im is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMMSGRECORD: {
        if ("layout/activity_im_msg_record_0".equals(tag)) {
          return new ActivityImMsgRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_im_msg_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBERADD: {
        if ("layout/activity_member_add_0".equals(tag)) {
          return new ActivityMemberAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCASEDETAIL: {
        if ("layout/activity_my_case_detail_0".equals(tag)) {
          return new ActivityMyCaseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_case_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCASESLIST: {
        if ("layout/activity_my_cases_list_0".equals(tag)) {
          return new ActivityMyCasesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_cases_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYNEWS: {
        if ("layout/activity_my_news_0".equals(tag)) {
          return new ActivityMyNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYORDER: {
        if ("layout/activity_my_order_0".equals(tag)) {
          return new ActivityMyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYPRESCRIPTION: {
        if ("layout/activity_my_prescription_0".equals(tag)) {
          return new ActivityMyPrescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_prescription is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYREPORT: {
        if ("layout/activity_my_report_0".equals(tag)) {
          return new ActivityMyReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYRIGHTSOVERVIEW: {
        if ("layout/activity_my_rights_overview_0".equals(tag)) {
          return new ActivityMyRightsOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_rights_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONLINECLINIC: {
        if ("layout/activity_online_clinic_0".equals(tag)) {
          // Local id 23. A view tagged "layout/activity_online_clinic_0" yields an
          // ActivityCaldaNorBindingImpl, whose name does not match the layout.
          return new ActivityCaldaNorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_clinic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONLINEMEDICAL: {
        if ("layout/activity_online_medical_0".equals(tag)) {
          return new ActivityOnlineMedicalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_medical is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONLINESTOREORDERDETAIL: {
        if ("layout/activity_online_store_order_detail_0".equals(tag)) {
          return new ActivityOnlineStoreOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_store_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERWAITPAY: {
        if ("layout/activity_order_wait_pay_0".equals(tag)) {
          return new ActivityOrderWaitPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_wait_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATIENTFILL: {
        if ("layout/activity_patient_fill_0".equals(tag)) {
          return new ActivityPatientFillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_fill is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATIENTLIST: {
        if ("layout/activity_patient_list_0".equals(tag)) {
          return new ActivityPatientListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYSUCCESS: {
        if ("layout/activity_pay_success_0".equals(tag)) {
          return new ActivityPaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTOVIEW: {
        if ("layout/activity_photo_view_0".equals(tag)) {
          return new ActivityPhotoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHYSICIANVISIT: {
        if ("layout/activity_physician_visit_0".equals(tag)) {
          return new ActivityPhysicianVisitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_physician_visit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRESCRIPTIONDETAIL: {
        if ("layout/activity_prescription_detail_0".equals(tag)) {
          return new ActivityPrescriptionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prescription_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVATEDOCTOR: {
        if ("layout/activity_private_doctor_0".equals(tag)) {
          // Local id 33. A view tagged "layout/activity_private_doctor_0" yields an
          // ActivityDorviNorBindingImpl.
          return new ActivityDorviNorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_private_doctor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          // Local id 34, activity_register. A root tagged for activity_registration reaching this
          // case would fail the check and throw, because the tags differ.
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTRATION: {
        if ("layout/activity_registration_0".equals(tag)) {
          // Local id 35, activity_registration, checked separately from activity_register at 34.
          return new ActivityRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORTDETAIL: {
        if ("layout/activity_report_detail_0".equals(tag)) {
          return new ActivityReportDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESERVESUCCESS: {
        if ("layout/activity_reserve_success_0".equals(tag)) {
          return new ActivityReserveSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reserve_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRIGHTACTIVATE: {
        if ("layout/activity_right_activate_0".equals(tag)) {
          return new ActivityRightActivateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_right_activate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRIGHTINTRODUCE: {
        if ("layout/activity_right_introduce_0".equals(tag)) {
          // Local id 39, activity_right_introduce, without the s, as opposed to
          // activity_rights_introduce at 40.
          return new ActivityRightIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_right_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRIGHTSINTRODUCE: {
        if ("layout/activity_rights_introduce_0".equals(tag)) {
          // Local id 40, activity_rights_introduce.
          return new ActivityRightsIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rights_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSECOND: {
        if ("layout/activity_second_0".equals(tag)) {
          return new ActivitySecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_second is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSECONDDIAGNOSIS: {
        if ("layout/activity_second_diagnosis_0".equals(tag)) {
          return new ActivitySecondDiagnosisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_second_diagnosis is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSECONDINTRO: {
        if ("layout/activity_second_intro_0".equals(tag)) {
          // Local id 43, the third of the three layouts whose names begin with activity_second.
          return new ActivitySecondIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_second_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICERECORD: {
        if ("layout/activity_service_record_0".equals(tag)) {
          return new ActivityServiceRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICERECORDDETAIL: {
        if ("layout/activity_service_record_detail_0".equals(tag)) {
          return new ActivityServiceRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_record_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSINGLEVIDEO: {
        if ("layout/activity_single_video_0".equals(tag)) {
          return new ActivitySingleVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_single_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSLOWDISEASEINFO: {
        if ("layout/activity_slow_disease_info_0".equals(tag)) {
          return new ActivitySlowDiseaseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_slow_disease_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTELCONSULTATIONDETAIL: {
        if ("layout/activity_tel_consultation_detail_0".equals(tag)) {
          return new ActivityTelConsultationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tel_consultation_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTHIRDAUTH: {
        if ("layout/activity_third_auth_0".equals(tag)) {
          // Local id 50, the last case in this part; ids from 51 up reach createBindingPart2
          // instead.
          return new ActivityThirdAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_third_auth is invalid. Received: " + tag);
      }
    }
    // Reached only for a local id without a case in this switch; getDataBinder passes this null
    // back to its caller.
    return null;
  }

  /**
   * Builds the binding for local ids 51 to 100, the group getDataBinder picks when (id - 1) / 50
   * is 1. Every case ends in a return or a throw, as in part 1.
   */
  public final ViewDataBinding createBindingPart2(DataBindingComponent component, View view, int localisedLayoutId, Object tag) {
    // Only local ids that have a case in this switch produce a binding; any other id falls through
    // to the null at the end of the method.
    switch (localisedLayoutId) {
      case  LAYOUT_ACTIVITYUNFINISHED: {
        // Local id 51, the first case reachable in this part, since (51 - 1) / 50 = 1.
        if ("layout/activity_un_finished_0".equals(tag)) {
          return new ActivityUnFinishedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_un_finished is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOBOOKINGLIST: {
        if ("layout/activity_video_booking_list_0".equals(tag)) {
          return new ActivityVideoBookingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_booking_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWMWEBVIEW: {
        if ("layout/activity_wmweb_view_0".equals(tag)) {
          // Local id 53, activity_wmweb_view. As with activity_hkweb_view, "wmweb" is written as
          // one word in the tag.
          return new ActivityWmwebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wmweb_view is invalid. Received: " + tag);
      }
//~       case  LAYOUT_ALBUMFOOTVIEW: {
//~         if ("layout/album_foot_view_0".equals(tag)) {
//~           return new AlbumFootViewBindingImpl(component, view);
//~         }
//~         throw new IllegalArgumentException("The tag for album_foot_view is invalid. Received: " + tag);
//~       }
      case  LAYOUT_CHATCONTROL: {
        // Local id 55, chat_control. Its name has no activity, fragment or item prefix, but it is
        // handled the same way as every other case.
        if ("layout/chat_control_0".equals(tag)) {
          return new ChatControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_control is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONTACTSERVICE: {
        if ("layout/dialog_contact_service_0".equals(tag)) {
          // Local id 56, dialog_contact_service.
          return new DialogContactServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_contact_service is invalid. Received: " + tag);
      }
//~       case  LAYOUT_DIALOGWEIGHT: {
//~         if ("layout/dialog_weight_0".equals(tag)) {
//~           return new DialogWeightBindingImpl(component, view);
//~         }
//~         throw new IllegalArgumentException("The tag for dialog_weight is invalid. Received: " + tag);
//~       }
      case  LAYOUT_FRAGMENTABOUTWE: {
        if ("layout/fragment_about_we_0".equals(tag)) {
          // Local id 58, the first fragment layout.
          return new FragmentAboutWeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_we is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALBUMINTRODUCE: {
        if ("layout/fragment_album_introduce_0".equals(tag)) {
          return new FragmentAlbumIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_album_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALBUMLIST: {
        if ("layout/fragment_album_list_0".equals(tag)) {
          return new FragmentAlbumListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_album_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCITYMAIN: {
        if ("layout/fragment_city_main_0".equals(tag)) {
          return new FragmentCityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_city_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCITYSEARCH: {
        if ("layout/fragment_city_search_0".equals(tag)) {
          return new FragmentCitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_city_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONFIRMPAYMENT: {
        if ("layout/fragment_confirm_payment_0".equals(tag)) {
          return new FragmentConfirmPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirm_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSELISTS: {
        if ("layout/fragment_course_lists_0".equals(tag)) {
          return new FragmentCourseListsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_lists is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRUGLIST: {
        if ("layout/fragment_drug_list_0".equals(tag)) {
          return new FragmentDrugListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drug_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOCUSLABEL: {
        if ("layout/fragment_focus_label_0".equals(tag)) {
          return new FragmentFocusLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_focus_label is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEALTHDETAIL: {
        if ("layout/fragment_health_detail_0".equals(tag)) {
          return new FragmentHealthDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEALTHRECORD: {
        if ("layout/fragment_health_record_0".equals(tag)) {
          return new FragmentHealthRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEALTHTREASUREORDERLIST: {
        if ("layout/fragment_health_treasure_order_list_0".equals(tag)) {
          // Local id 69, fragment_health_treasure_order_list.
          return new FragmentHealthTreasureOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_treasure_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEIGHTWEIGHT: {
        if ("layout/fragment_height_weight_0".equals(tag)) {
          return new FragmentHeightWeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_height_weight is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHKWEBVIEW: {
        if ("layout/fragment_hk_web_view_0".equals(tag)) {
          // Local id 71. The tag spells "hk_web_view" with underscores, unlike the activity tag at
          // 11, so copying one tag into the other's place would make every bind of that layout
          // throw.
          return new FragmentHkWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hk_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          // Local id 72, fragment_home, separate from activity_home at 12.
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMESEARCH: {
        if ("layout/fragment_home_search_0".equals(tag)) {
          return new FragmentHomeSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBERRIGHT: {
        if ("layout/fragment_member_right_0".equals(tag)) {
          // Local id 74, fragment_member_right.
          return new FragmentMemberRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_right is invalid. Received: " + tag);
      }
//~       case  LAYOUT_FRAGMENTMYCASEDETAIL: {
//~         if ("layout/fragment_my_case_detail_0".equals(tag)) {
//~           return new FragmentMyCaseDetailBindingImpl(component, view);
//~         }
//~         throw new IllegalArgumentException("The tag for fragment_my_case_detail is invalid. Received: " + tag);
//~       }
//~       case  LAYOUT_FRAGMENTMYCASESFRAGMENT: {
//~         if ("layout/fragment_my_cases_fragment_0".equals(tag)) {
//~           return new FragmentMyCasesFragmentBindingImpl(component, view);
//~         }
//~         throw new IllegalArgumentException("The tag for fragment_my_cases_fragment is invalid. Received: " + tag);
//~       }
      case  LAYOUT_FRAGMENTMYILLNESSRECORD: {
        if ("layout/fragment_my_illness_record_0".equals(tag)) {
          // Local id 77, fragment_my_illness_record.
          return new FragmentMyIllnessRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_illness_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYORDER: {
        if ("layout/fragment_my_order_0".equals(tag)) {
          return new FragmentMyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPOWERS: {
        if ("layout/fragment_my_powers_0".equals(tag)) {
          // Local id 79, fragment_my_powers.
          return new FragmentMyPowersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_powers is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONLINESTOREORDERLIST: {
        if ("layout/fragment_online_store_order_list_0".equals(tag)) {
          return new FragmentOnlineStoreOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_store_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERDETAIL: {
        if ("layout/fragment_order_detail_0".equals(tag)) {
          return new FragmentOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERLIST: {
        if ("layout/fragment_order_list_0".equals(tag)) {
          return new FragmentOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERPAY: {
        if ("layout/fragment_order_pay_0".equals(tag)) {
          return new FragmentOrderPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONAL: {
        if ("layout/fragment_personal_0".equals(tag)) {
          // Local id 84, fragment_personal.
          return new FragmentPersonalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal is invalid. Received: " + tag);
      }
//~       case  LAYOUT_FRAGMENTPRIVATEDOCTORMAIN: {
//~         if ("layout/fragment_private_doctor_main_0".equals(tag)) {
//~           return new FragmentDorviNorMainBindingImpl(component, view);
//~         }
//~         throw new IllegalArgumentException("The tag for fragment_private_doctor_main is invalid. Received: " + tag);
//~       }
      case  LAYOUT_FRAGMENTRIGHTACTIVATE: {
        if ("layout/fragment_right_activate_0".equals(tag)) {
          // Local id 86, fragment_right_activate. Its companion fragment_right_activate_success at
          // 87 has a tag that starts with this one's name, but equals compares the whole string,
          // so neither tag is mistaken for the other.
          return new FragmentRightActivateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_right_activate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRIGHTACTIVATESUCCESS: {
        if ("layout/fragment_right_activate_success_0".equals(tag)) {
          return new FragmentRightActivateSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_right_activate_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHARTICLE: {
        if ("layout/fragment_search_article_0".equals(tag)) {
          return new FragmentSearchArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_article is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHVIDEOLIST: {
        if ("layout/fragment_search_video_list_0".equals(tag)) {
          return new FragmentSearchVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_video_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGITEM: {
        if ("layout/fragment_setting_item_0".equals(tag)) {
          return new FragmentSettingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLOWDISEASEINFO: {
        if ("layout/fragment_slow_disease_info_0".equals(tag)) {
          return new FragmentSlowDiseaseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slow_disease_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLOWEDIT: {
        if ("layout/fragment_slow_edit_0".equals(tag)) {
          return new FragmentSlowEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slow_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSMDETAIL: {
        if ("layout/fragment_sm_detail_0".equals(tag)) {
          return new FragmentSmDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sm_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSMRECORDLIST: {
        if ("layout/fragment_sm_record_list_0".equals(tag)) {
          return new FragmentSmRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sm_record_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERINFOWRITE: {
        if ("layout/fragment_user_info_write_0".equals(tag)) {
          return new FragmentUserInfoWriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_info_write is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEIMOB: {
        if ("layout/fragment_weimob_0".equals(tag)) {
          // Local id 96, fragment_weimob, a different layout from item_rv_weimob_order at 154.
          return new FragmentWeimobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weimob is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWELFARE: {
        if ("layout/fragment_welfare_0".equals(tag)) {
          return new FragmentWelfareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welfare is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADGOODSVIDEO: {
        if ("layout/head_goods_video_0".equals(tag)) {
          // Local id 98, head_goods_video.
          return new HeadGoodsVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_goods_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATEVAL: {
        if ("layout/item_chat_eval_0".equals(tag)) {
          // Local id 99, item_chat_eval, the first chat item layout. The left and right chat
          // items, 101 and 102, fall in the next group.
          return new ItemChatEvalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_eval is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATHEADLOADMORE: {
        if ("layout/item_chat_head_load_more_0".equals(tag)) {
          // Local id 100, the last id of this group: (100 - 1) / 50 = 1.
          return new ItemChatHeadLoadMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_head_load_more is invalid. Received: " + tag);
      }
    }
    // As in part 1, null here only means the local id has no case in this part.
    return null;
  }

  /**
   * Builds the binding for local ids 101 to 150, the group getDataBinder picks when (id - 1) / 50
   * is 2. Every case ends in a return or a throw.
   */
  public final ViewDataBinding createBindingPart3(DataBindingComponent component, View view, int localisedLayoutId, Object tag) {
    // Local ids outside this switch's cases skip every case and reach the null at the end.
    switch (localisedLayoutId) {
      case  LAYOUT_ITEMCHATLEFT: {
        // Local id 101, the first id of this group: (101 - 1) / 50 = 2.
        if ("layout/item_chat_left_0".equals(tag)) {
          return new ItemChatLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_left is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATRIGHT: {
        if ("layout/item_chat_right_0".equals(tag)) {
          // Local id 102. item_chat_left and item_chat_right are separate layouts with separate
          // binding classes.
          return new ItemChatRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOCTOREVALUATION: {
        if ("layout/item_doctor_evaluation_0".equals(tag)) {
          // Local id 103, item_doctor_evaluation, which is not item_rv_doctor_evaluation at 123.
          return new ItemDoctorEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_doctor_evaluation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOCTORINFORMATION: {
        if ("layout/item_doctor_information_0".equals(tag)) {
          // Local id 104, item_doctor_information, which is not item_rv_doctor_information at 125.
          return new ItemDoctorInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_doctor_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOCTORONLINECONSTRUCTION: {
        if ("layout/item_doctor_online_construction_0".equals(tag)) {
          return new ItemDoctorOnlineConstructionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_doctor_online_construction is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOCTOROUTPATIENTREGISTRATION: {
        if ("layout/item_doctor_outpatient_registration_0".equals(tag)) {
          // Local id 106, item_doctor_outpatient_registration.
          return new ItemDoctorOutpatientRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_doctor_outpatient_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEVALUATERATING: {
        if ("layout/item_evaluate_rating_0".equals(tag)) {
          return new ItemEvaluateRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_evaluate_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOCUSLABEL: {
        if ("layout/item_focus_label_0".equals(tag)) {
          return new ItemFocusLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_focus_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLVSEARCHLIST: {
        if ("layout/item_lv_search_list_0".equals(tag)) {
          // Local id 109. Its tag uses "lv", while most list item layouts here use "rv"; the tag
          // must be copied exactly as written.
          return new ItemLvSearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lv_search_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYNEWSLAYOUT: {
        if ("layout/item_my_news_layout_0".equals(tag)) {
          return new ItemMyNewsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_news_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYRIGHTSCONTAIN: {
        if ("layout/item_my_rights_contain_0".equals(tag)) {
          return new ItemMyRightsContainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_rights_contain is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYRIGHTSHEAD: {
        if ("layout/item_my_rights_head_0".equals(tag)) {
          return new ItemMyRightsHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_rights_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONMENUITEM: {
        if ("layout/item_person_menu_item_0".equals(tag)) {
          // Local id 113, item_person_menu_item, separate from item_personal_menu at 114.
          return new ItemPersonMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_person_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONALMENU: {
        if ("layout/item_personal_menu_0".equals(tag)) {
          // Local id 114, item_personal_menu. item_personal_menu_title at 115 starts with this
          // name, but because equals compares whole strings the two tags never match each other.
          return new ItemPersonalMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONALMENUTITLE: {
        if ("layout/item_personal_menu_title_0".equals(tag)) {
          return new ItemPersonalMenuTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_menu_title is invalid. Received: " + tag);
      }
//~       case  LAYOUT_ITEMRVALBUMLIST: {
//~         if ("layout/item_rv_album_list_0".equals(tag)) {
//~           return new ItemRvAlbumListBindingImpl(component, view);
//~         }
//~         throw new IllegalArgumentException("The tag for item_rv_album_list is invalid. Received: " + tag);
//~       }
      case  LAYOUT_ITEMRVBUYSERVICERIGHTS: {
        if ("layout/item_rv_buy_service_rights_0".equals(tag)) {
          // Local id 117, the first of the layouts whose names begin with item_rv_.
          return new ItemRvBuyServiceRightsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_buy_service_rights is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVCASES: {
        if ("layout/item_rv_cases_0".equals(tag)) {
          return new ItemRvCasesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_cases is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVCITYNAME: {
        if ("layout/item_rv_city_name_0".equals(tag)) {
          return new ItemRvCityNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_city_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVCITYSUMMARY: {
        if ("layout/item_rv_city_summary_0".equals(tag)) {
          // Local id 120, item_rv_city_summary, separate from item_rv_city_name at 119.
          return new ItemRvCitySummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_city_summary is invalid. Received: " + tag);
      }
//~       case  LAYOUT_ITEMRVCOURSE: {
//~         if ("layout/item_rv_course_0".equals(tag)) {
//~           return new ItemRvCourseBindingImpl(component, view);
//~         }
//~         throw new IllegalArgumentException("The tag for item_rv_course is invalid. Received: " + tag);
//~       }
      case  LAYOUT_ITEMRVCOURSELISTS: {
        if ("layout/item_rv_course_lists_0".equals(tag)) {
          // Local id 122, item_rv_course_lists.
          return new ItemRvCourseListsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_course_lists is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVDOCTOREVALUATION: {
        if ("layout/item_rv_doctor_evaluation_0".equals(tag)) {
          // Local id 123, item_rv_doctor_evaluation.
          return new ItemRvDoctorEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_doctor_evaluation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVDOCTORINFO: {
        if ("layout/item_rv_doctor_info_0".equals(tag)) {
          // Local id 124, item_rv_doctor_info. The tag ends at "info_0", so a view tagged for
          // item_rv_doctor_information does not match it.
          return new ItemRvDoctorInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_doctor_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVDOCTORINFORMATION: {
        if ("layout/item_rv_doctor_information_0".equals(tag)) {
          // Local id 125, item_rv_doctor_information.
          return new ItemRvDoctorInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_doctor_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVDOCTORONLINECONSTRUCTION: {
        if ("layout/item_rv_doctor_online_construction_0".equals(tag)) {
          return new ItemRvDoctorOnlineConstructionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_doctor_online_construction is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVHOMEHEALTHINFOBIG: {
        if ("layout/item_rv_home_health_info_big_0".equals(tag)) {
          // Local id 127, the first of three item_rv_home_health_info layouts (big, multiple and
          // nomal, at 127 to 129). Each has its own tag and binding class, so a root view must
          // carry the tag of the exact one it was inflated from.
          return new ItemRvHomeHealthInfoBigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_home_health_info_big is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVHOMEHEALTHINFOMULTIPLE: {
        if ("layout/item_rv_home_health_info_multiple_0".equals(tag)) {
          return new ItemRvHomeHealthInfoMultipleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_home_health_info_multiple is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVHOMEHEALTHINFONOMAL: {
        if ("layout/item_rv_home_health_info_nomal_0".equals(tag)) {
          // Local id 129. The tag uses the spelling "nomal", which has to match the resource name
          // exactly.
          return new ItemRvHomeHealthInfoNomalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_home_health_info_nomal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVHOMEVIDEOALBUM: {
        if ("layout/item_rv_home_video_album_0".equals(tag)) {
          return new ItemRvHomeVideoAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_home_video_album is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVILLNESSADD: {
        if ("layout/item_rv_illness_add_0".equals(tag)) {
          // Local id 131, item_rv_illness_add, separate from item_rv_illness_img at 132.
          return new ItemRvIllnessAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_illness_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVILLNESSIMG: {
        if ("layout/item_rv_illness_img_0".equals(tag)) {
          return new ItemRvIllnessImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_illness_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVMYDIAGNOSISRECORD: {
        if ("layout/item_rv_my_diagnosis_record_0".equals(tag)) {
          return new ItemRvMyDiagnosisRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_my_diagnosis_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVMYORDER: {
        if ("layout/item_rv_my_order_0".equals(tag)) {
          // Local id 134, item_rv_my_order.
          return new ItemRvMyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_my_order is invalid. Received: " + tag);
      }
//~       case  LAYOUT_ITEMRVONLINESTOREORDER: {
//~         if ("layout/item_rv_online_store_order_0".equals(tag)) {
//~           return new ItemRvOnlineStoreOrderBindingImpl(component, view);
//~         }
//~         throw new IllegalArgumentException("The tag for item_rv_online_store_order is invalid. Received: " + tag);
//~       }
      case  LAYOUT_ITEMRVPATIENTLIST: {
        if ("layout/item_rv_patient_list_0".equals(tag)) {
          // Local id 136, item_rv_patient_list.
          return new ItemRvPatientListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_patient_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVPRESCRIPTION: {
        if ("layout/item_rv_prescription_0".equals(tag)) {
          return new ItemRvPrescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_prescription is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVRELEVANCE: {
        if ("layout/item_rv_relevance_0".equals(tag)) {
          return new ItemRvRelevanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_relevance is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVRESERVEDATE: {
        if ("layout/item_rv_reserve_date_0".equals(tag)) {
          return new ItemRvReserveDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_reserve_date is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVRIGHTACTIVESUMMARY: {
        if ("layout/item_rv_right_active_summary_0".equals(tag)) {
          // Local id 140, item_rv_right_active_summary, separate from item_rv_right_summary at
          // 142.
          return new ItemRvRightActiveSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_right_active_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVRIGHTLIST: {
        if ("layout/item_rv_right_list_0".equals(tag)) {
          return new ItemRvRightListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_right_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVRIGHTSUMMARY: {
        if ("layout/item_rv_right_summary_0".equals(tag)) {
          return new ItemRvRightSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_right_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVSEARCHHISTORY: {
        if ("layout/item_rv_search_history_0".equals(tag)) {
          // Local id 143, the first of three item_rv_search layouts at 143 to 145.
          return new ItemRvSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVSEARCHHOT: {
        if ("layout/item_rv_search_hot_0".equals(tag)) {
          return new ItemRvSearchHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_search_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVSEARCHLENOVO: {
        if ("layout/item_rv_search_lenovo_0".equals(tag)) {
          return new ItemRvSearchLenovoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_search_lenovo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVSERVICERECORD: {
        if ("layout/item_rv_service_record_0".equals(tag)) {
          return new ItemRvServiceRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_service_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVSMDETAILCASE: {
        if ("layout/item_rv_sm_detail_case_0".equals(tag)) {
          // Local id 147, the first of the item_rv_sm_detail layouts. They run from 147 to 151, so
          // the last of them, the tj layout, falls in the fourth group and is handled in
          // createBindingPart4.
          return new ItemRvSmDetailCaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_sm_detail_case is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVSMDETAILHABIT: {
        if ("layout/item_rv_sm_detail_habit_0".equals(tag)) {
          return new ItemRvSmDetailHabitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_sm_detail_habit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVSMDETAILHEALTHDATA: {
        if ("layout/item_rv_sm_detail_health_data_0".equals(tag)) {
          return new ItemRvSmDetailHealthDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_sm_detail_health_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVSMDETAILMEDICATION: {
        if ("layout/item_rv_sm_detail_medication_0".equals(tag)) {
          // Local id 150, the last id of this group: (150 - 1) / 50 = 2.
          return new ItemRvSmDetailMedicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_sm_detail_medication is invalid. Received: " + tag);
      }
    }
    // Null is reached only for a local id with no case in this part.
    return null;
  }

  /**
   * Builds the binding for local ids 151 to 163, the group getDataBinder picks when (id - 1) / 50
   * is 3. It is the last part: 163 is the highest local id, so no fifth group exists, and a layout
   * numbered 201 or more would need both a new part method and a new case in getDataBinder's
   * switch.
   */
  public final ViewDataBinding createBindingPart4(DataBindingComponent component, View view, int localisedLayoutId, Object tag) {
    // Only local ids with a case here produce a binding; any other id falls through to the null at
    // the end.
    switch (localisedLayoutId) {
      case  LAYOUT_ITEMRVSMDETAILTJ: {
        // Local id 151, item_rv_sm_detail_tj, the first id of this group: (151 - 1) / 50 = 3. The
        // other sm_detail layouts, 147 to 150, are in createBindingPart3.
        if ("layout/item_rv_sm_detail_tj_0".equals(tag)) {
          return new ItemRvSmDetailTjBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_sm_detail_tj is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVSMRECORD: {
        if ("layout/item_rv_sm_record_0".equals(tag)) {
          // Local id 152, item_rv_sm_record, the list item layout. fragment_sm_record_list at 94
          // is a different layout with its own case in part 2.
          return new ItemRvSmRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_sm_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVSPECIALSERVICE: {
        if ("layout/item_rv_special_service_0".equals(tag)) {
          return new ItemRvSpecialServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_special_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVWEIMOBORDER: {
        if ("layout/item_rv_weimob_order_0".equals(tag)) {
          // Local id 154, item_rv_weimob_order.
          return new ItemRvWeimobOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_weimob_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHVIDEOLIST: {
        if ("layout/item_search_video_list_0".equals(tag)) {
          // Local id 155, item_search_video_list, separate from fragment_search_video_list at 89.
          return new ItemSearchVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_video_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTDOCOTORDEPARTMENT: {
        if ("layout/item_select_docotor_department_0".equals(tag)) {
          // Local id 156. The tag spells "docotor", exactly as the resource name does.
          return new ItemSelectDocotorDepartmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_docotor_department is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSLOWPERSONVP: {
        if ("layout/item_slow_person_vp_0".equals(tag)) {
          // Local id 157, item_slow_person_vp.
          return new ItemSlowPersonVpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_slow_person_vp is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWPAGERBUYSERVICE: {
        if ("layout/item_view_pager_buy_service_0".equals(tag)) {
          return new ItemViewPagerBuyServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_pager_buy_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVPRIGHTINTRODUCE: {
        if ("layout/item_vp_right_introduce_0".equals(tag)) {
          // Local id 159, item_vp_right_introduce, unrelated to the activity_right_introduce tag
          // at 39 even though the names overlap.
          return new ItemVpRightIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vp_right_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMMONTOOLBAR: {
        if ("layout/layout_common_toolbar_0".equals(tag)) {
          // Local id 160, layout_common_toolbar. Its tag repeats the word layout: "layout/" is the
          // tag prefix and "layout_common_toolbar" is the resource name.
          return new LayoutCommonToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEHEADVIEW: {
        if ("layout/layout_home_head_view_0".equals(tag)) {
          // Local id 161, layout_home_head_view.
          return new LayoutHomeHeadViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_head_view is invalid. Received: " + tag);
      }
//~       case  LAYOUT_LAYOUTONLINETOOLBAR: {
//~         if ("layout/layout_online_toolbar_0".equals(tag)) {
//~           return new LayoutOnlineToolbarBindingImpl(component, view);
//~         }
//~         throw new IllegalArgumentException("The tag for layout_online_toolbar is invalid. Received: " + tag);
//~       }
      case  LAYOUT_SLOWMANAGERFRAGMENT: {
        if ("layout/slow_manager_fragment_0".equals(tag)) {
          // Local id 163, slow_manager_fragment, the highest id: (163 - 1) / 50 = 3.
          return new SlowManagerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slow_manager_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for a local id that has no case in this part.
    return null;
  }

  /**
   * Holds the names of the bindable properties, indexed by id, for convertBrIdToString. The table
   * is static and filled once, when the class is first initialized.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 16 matches the indices 0 to 15 put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Index 0 is "_all"; any other name needs a positive index.
      sKeys.put(0, "_all");
      // Names after index 0 are in alphabetical order, chatMsg through viewModel, so a new name
      // inserted here would shift the indices of every name that sorts after it.
      sKeys.put(1, "chatMsg");
      sKeys.put(2, "clickListener");
      sKeys.put(3, "courseDetail");
      sKeys.put(4, "courseListInfo");
      sKeys.put(5, "doctor");
      sKeys.put(6, "evalInfo");
      sKeys.put(7, "healthInfoDetail");
      sKeys.put(8, "menuInfo");
      sKeys.put(9, "onClick");
      sKeys.put(10, "rightInfo");
      sKeys.put(11, "rightItem");
      sKeys.put(12, "serviceInfo");
      // "useInfo" (13) and "userInfo" (14) are two separate names with separate indices;
      // convertBrIdToString returns whichever one is asked for.
      sKeys.put(13, "useInfo");
      sKeys.put(14, "userInfo");
      // Index 15 is the highest; convertBrIdToString(16) returns null.
      sKeys.put(15, "viewModel");
    }
  }

  /**
   * Maps each root tag string to its layout resource id, for getLayoutId. It is the reverse of the
   * tag checks in the part methods: every key here is the same literal a part method compares with
   * the view's tag.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A HashMap created with capacity 163, the same number as the highest local id; the table is
     * filled once in the static block below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(163);

    static {
      // Every key has the form "layout/" + resource name + "_0", and its value is the matching
      // R.layout id. If a key were put twice, HashMap.put would keep the later value.
      sKeys.put("layout/activity_album_0", com.jalsatra.home.R.layout.activity_album);
      sKeys.put("layout/activity_buy_before_0", com.jalsatra.home.R.layout.activity_buy_before);
      sKeys.put("layout/activity_buy_rights_0", com.jalsatra.home.R.layout.activity_buy_rights);
      sKeys.put("layout/activity_course_detail_0", com.jalsatra.home.R.layout.activity_course_detail);
      sKeys.put("layout/activity_doctor_detail_0", com.jalsatra.home.R.layout.activity_doctor_detail);
      sKeys.put("layout/activity_doctor_eval_detail_0", com.jalsatra.home.R.layout.activity_doctor_eval_detail);
      sKeys.put("layout/activity_doctor_evaluation_0", com.jalsatra.home.R.layout.activity_doctor_evaluation);
      sKeys.put("layout/activity_eval_edit_0", com.jalsatra.home.R.layout.activity_eval_edit);
      sKeys.put("layout/activity_family_member_0", com.jalsatra.home.R.layout.activity_family_member);
      sKeys.put("layout/activity_fill_medical_infomation_0", com.jalsatra.home.R.layout.activity_fill_medical_infomation);
      sKeys.put("layout/activity_hkweb_view_0", com.jalsatra.home.R.layout.activity_hkweb_view);
      sKeys.put("layout/activity_home_0", com.jalsatra.home.R.layout.activity_home);
      sKeys.put("layout/activity_im_0", com.jalsatra.home.R.layout.activity_im);
      sKeys.put("layout/activity_im_msg_record_0", com.jalsatra.home.R.layout.activity_im_msg_record);
      sKeys.put("layout/activity_member_add_0", com.jalsatra.home.R.layout.activity_member_add);
      sKeys.put("layout/activity_my_case_detail_0", com.jalsatra.home.R.layout.activity_my_case_detail);
      sKeys.put("layout/activity_my_cases_list_0", com.jalsatra.home.R.layout.activity_my_cases_list);
      sKeys.put("layout/activity_my_news_0", com.jalsatra.home.R.layout.activity_my_news);
      sKeys.put("layout/activity_my_order_0", com.jalsatra.home.R.layout.activity_my_order);
      sKeys.put("layout/activity_my_prescription_0", com.jalsatra.home.R.layout.activity_my_prescription);
      sKeys.put("layout/activity_my_report_0", com.jalsatra.home.R.layout.activity_my_report);
      sKeys.put("layout/activity_my_rights_overview_0", com.jalsatra.home.R.layout.activity_my_rights_overview);
      // The key for activity_online_clinic points to its own resource id; nothing in this table
      // refers to the ActivityCaldaNorBindingImpl class name.
      sKeys.put("layout/activity_online_clinic_0", com.jalsatra.home.R.layout.activity_online_clinic);
      sKeys.put("layout/activity_online_medical_0", com.jalsatra.home.R.layout.activity_online_medical);
      sKeys.put("layout/activity_online_store_order_detail_0", com.jalsatra.home.R.layout.activity_online_store_order_detail);
      sKeys.put("layout/activity_order_wait_pay_0", com.jalsatra.home.R.layout.activity_order_wait_pay);
      sKeys.put("layout/activity_patient_fill_0", com.jalsatra.home.R.layout.activity_patient_fill);
      sKeys.put("layout/activity_patient_list_0", com.jalsatra.home.R.layout.activity_patient_list);
      sKeys.put("layout/activity_pay_success_0", com.jalsatra.home.R.layout.activity_pay_success);
      sKeys.put("layout/activity_photo_view_0", com.jalsatra.home.R.layout.activity_photo_view);
      sKeys.put("layout/activity_physician_visit_0", com.jalsatra.home.R.layout.activity_physician_visit);
      sKeys.put("layout/activity_prescription_detail_0", com.jalsatra.home.R.layout.activity_prescription_detail);
      // The key for activity_private_doctor points to its own resource id, matching the tag
      // checked in the case for local id 33.
      sKeys.put("layout/activity_private_doctor_0", com.jalsatra.home.R.layout.activity_private_doctor);
      sKeys.put("layout/activity_register_0", com.jalsatra.home.R.layout.activity_register);
      sKeys.put("layout/activity_registration_0", com.jalsatra.home.R.layout.activity_registration);
      sKeys.put("layout/activity_report_detail_0", com.jalsatra.home.R.layout.activity_report_detail);
      sKeys.put("layout/activity_reserve_success_0", com.jalsatra.home.R.layout.activity_reserve_success);
      sKeys.put("layout/activity_right_activate_0", com.jalsatra.home.R.layout.activity_right_activate);
      sKeys.put("layout/activity_right_introduce_0", com.jalsatra.home.R.layout.activity_right_introduce);
      sKeys.put("layout/activity_rights_introduce_0", com.jalsatra.home.R.layout.activity_rights_introduce);
      sKeys.put("layout/activity_second_0", com.jalsatra.home.R.layout.activity_second);
      sKeys.put("layout/activity_second_diagnosis_0", com.jalsatra.home.R.layout.activity_second_diagnosis);
      sKeys.put("layout/activity_second_intro_0", com.jalsatra.home.R.layout.activity_second_intro);
      sKeys.put("layout/activity_service_record_0", com.jalsatra.home.R.layout.activity_service_record);
      sKeys.put("layout/activity_service_record_detail_0", com.jalsatra.home.R.layout.activity_service_record_detail);
      sKeys.put("layout/activity_setting_0", com.jalsatra.home.R.layout.activity_setting);
      sKeys.put("layout/activity_single_video_0", com.jalsatra.home.R.layout.activity_single_video);
      sKeys.put("layout/activity_slow_disease_info_0", com.jalsatra.home.R.layout.activity_slow_disease_info);
      sKeys.put("layout/activity_tel_consultation_detail_0", com.jalsatra.home.R.layout.activity_tel_consultation_detail);
      sKeys.put("layout/activity_third_auth_0", com.jalsatra.home.R.layout.activity_third_auth);
      // activity_un_finished keeps the underscore between "un" and "finished" in both the resource
      // name and the key.
      sKeys.put("layout/activity_un_finished_0", com.jalsatra.home.R.layout.activity_un_finished);
      sKeys.put("layout/activity_video_booking_list_0", com.jalsatra.home.R.layout.activity_video_booking_list);
      sKeys.put("layout/activity_wmweb_view_0", com.jalsatra.home.R.layout.activity_wmweb_view);
//~       sKeys.put("layout/album_foot_view_0", com.jalsatra.home.R.layout.album_foot_view);
      sKeys.put("layout/chat_control_0", com.jalsatra.home.R.layout.chat_control);
      sKeys.put("layout/dialog_contact_service_0", com.jalsatra.home.R.layout.dialog_contact_service);
//~       sKeys.put("layout/dialog_weight_0", com.jalsatra.home.R.layout.dialog_weight);
      sKeys.put("layout/fragment_about_we_0", com.jalsatra.home.R.layout.fragment_about_we);
      sKeys.put("layout/fragment_album_introduce_0", com.jalsatra.home.R.layout.fragment_album_introduce);
      sKeys.put("layout/fragment_album_list_0", com.jalsatra.home.R.layout.fragment_album_list);
      sKeys.put("layout/fragment_city_main_0", com.jalsatra.home.R.layout.fragment_city_main);
      sKeys.put("layout/fragment_city_search_0", com.jalsatra.home.R.layout.fragment_city_search);
      sKeys.put("layout/fragment_confirm_payment_0", com.jalsatra.home.R.layout.fragment_confirm_payment);
      sKeys.put("layout/fragment_course_lists_0", com.jalsatra.home.R.layout.fragment_course_lists);
      sKeys.put("layout/fragment_drug_list_0", com.jalsatra.home.R.layout.fragment_drug_list);
      sKeys.put("layout/fragment_focus_label_0", com.jalsatra.home.R.layout.fragment_focus_label);
      sKeys.put("layout/fragment_health_detail_0", com.jalsatra.home.R.layout.fragment_health_detail);
      sKeys.put("layout/fragment_health_record_0", com.jalsatra.home.R.layout.fragment_health_record);
      sKeys.put("layout/fragment_health_treasure_order_list_0", com.jalsatra.home.R.layout.fragment_health_treasure_order_list);
      sKeys.put("layout/fragment_height_weight_0", com.jalsatra.home.R.layout.fragment_height_weight);
      // The key spells "hk_web_view" with underscores, while the activity key at
      // activity_hkweb_view does not.
      sKeys.put("layout/fragment_hk_web_view_0", com.jalsatra.home.R.layout.fragment_hk_web_view);
      sKeys.put("layout/fragment_home_0", com.jalsatra.home.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_search_0", com.jalsatra.home.R.layout.fragment_home_search);
      sKeys.put("layout/fragment_member_right_0", com.jalsatra.home.R.layout.fragment_member_right);
//~       sKeys.put("layout/fragment_my_case_detail_0", com.jalsatra.home.R.layout.fragment_my_case_detail);
//~       sKeys.put("layout/fragment_my_cases_fragment_0", com.jalsatra.home.R.layout.fragment_my_cases_fragment);
      sKeys.put("layout/fragment_my_illness_record_0", com.jalsatra.home.R.layout.fragment_my_illness_record);
      sKeys.put("layout/fragment_my_order_0", com.jalsatra.home.R.layout.fragment_my_order);
      sKeys.put("layout/fragment_my_powers_0", com.jalsatra.home.R.layout.fragment_my_powers);
      sKeys.put("layout/fragment_online_store_order_list_0", com.jalsatra.home.R.layout.fragment_online_store_order_list);
      sKeys.put("layout/fragment_order_detail_0", com.jalsatra.home.R.layout.fragment_order_detail);
      sKeys.put("layout/fragment_order_list_0", com.jalsatra.home.R.layout.fragment_order_list);
      sKeys.put("layout/fragment_order_pay_0", com.jalsatra.home.R.layout.fragment_order_pay);
      sKeys.put("layout/fragment_personal_0", com.jalsatra.home.R.layout.fragment_personal);
//~       sKeys.put("layout/fragment_private_doctor_main_0", com.jalsatra.home.R.layout.fragment_private_doctor_main);
      sKeys.put("layout/fragment_right_activate_0", com.jalsatra.home.R.layout.fragment_right_activate);
      sKeys.put("layout/fragment_right_activate_success_0", com.jalsatra.home.R.layout.fragment_right_activate_success);
      sKeys.put("layout/fragment_search_article_0", com.jalsatra.home.R.layout.fragment_search_article);
      sKeys.put("layout/fragment_search_video_list_0", com.jalsatra.home.R.layout.fragment_search_video_list);
      sKeys.put("layout/fragment_setting_item_0", com.jalsatra.home.R.layout.fragment_setting_item);
      sKeys.put("layout/fragment_slow_disease_info_0", com.jalsatra.home.R.layout.fragment_slow_disease_info);
      sKeys.put("layout/fragment_slow_edit_0", com.jalsatra.home.R.layout.fragment_slow_edit);
      sKeys.put("layout/fragment_sm_detail_0", com.jalsatra.home.R.layout.fragment_sm_detail);
      sKeys.put("layout/fragment_sm_record_list_0", com.jalsatra.home.R.layout.fragment_sm_record_list);
      sKeys.put("layout/fragment_user_info_write_0", com.jalsatra.home.R.layout.fragment_user_info_write);
      sKeys.put("layout/fragment_weimob_0", com.jalsatra.home.R.layout.fragment_weimob);
      sKeys.put("layout/fragment_welfare_0", com.jalsatra.home.R.layout.fragment_welfare);
      sKeys.put("layout/head_goods_video_0", com.jalsatra.home.R.layout.head_goods_video);
      sKeys.put("layout/item_chat_eval_0", com.jalsatra.home.R.layout.item_chat_eval);
      sKeys.put("layout/item_chat_head_load_more_0", com.jalsatra.home.R.layout.item_chat_head_load_more);
      sKeys.put("layout/item_chat_left_0", com.jalsatra.home.R.layout.item_chat_left);
      sKeys.put("layout/item_chat_right_0", com.jalsatra.home.R.layout.item_chat_right);
      sKeys.put("layout/item_doctor_evaluation_0", com.jalsatra.home.R.layout.item_doctor_evaluation);
      sKeys.put("layout/item_doctor_information_0", com.jalsatra.home.R.layout.item_doctor_information);
      sKeys.put("layout/item_doctor_online_construction_0", com.jalsatra.home.R.layout.item_doctor_online_construction);
      sKeys.put("layout/item_doctor_outpatient_registration_0", com.jalsatra.home.R.layout.item_doctor_outpatient_registration);
      sKeys.put("layout/item_evaluate_rating_0", com.jalsatra.home.R.layout.item_evaluate_rating);
      sKeys.put("layout/item_focus_label_0", com.jalsatra.home.R.layout.item_focus_label);
      sKeys.put("layout/item_lv_search_list_0", com.jalsatra.home.R.layout.item_lv_search_list);
      sKeys.put("layout/item_my_news_layout_0", com.jalsatra.home.R.layout.item_my_news_layout);
      sKeys.put("layout/item_my_rights_contain_0", com.jalsatra.home.R.layout.item_my_rights_contain);
      sKeys.put("layout/item_my_rights_head_0", com.jalsatra.home.R.layout.item_my_rights_head);
      sKeys.put("layout/item_person_menu_item_0", com.jalsatra.home.R.layout.item_person_menu_item);
      sKeys.put("layout/item_personal_menu_0", com.jalsatra.home.R.layout.item_personal_menu);
      sKeys.put("layout/item_personal_menu_title_0", com.jalsatra.home.R.layout.item_personal_menu_title);
//~       sKeys.put("layout/item_rv_album_list_0", com.jalsatra.home.R.layout.item_rv_album_list);
      sKeys.put("layout/item_rv_buy_service_rights_0", com.jalsatra.home.R.layout.item_rv_buy_service_rights);
      sKeys.put("layout/item_rv_cases_0", com.jalsatra.home.R.layout.item_rv_cases);
      sKeys.put("layout/item_rv_city_name_0", com.jalsatra.home.R.layout.item_rv_city_name);
      sKeys.put("layout/item_rv_city_summary_0", com.jalsatra.home.R.layout.item_rv_city_summary);
//~       sKeys.put("layout/item_rv_course_0", com.jalsatra.home.R.layout.item_rv_course);
      sKeys.put("layout/item_rv_course_lists_0", com.jalsatra.home.R.layout.item_rv_course_lists);
      sKeys.put("layout/item_rv_doctor_evaluation_0", com.jalsatra.home.R.layout.item_rv_doctor_evaluation);
      sKeys.put("layout/item_rv_doctor_info_0", com.jalsatra.home.R.layout.item_rv_doctor_info);
      sKeys.put("layout/item_rv_doctor_information_0", com.jalsatra.home.R.layout.item_rv_doctor_information);
      sKeys.put("layout/item_rv_doctor_online_construction_0", com.jalsatra.home.R.layout.item_rv_doctor_online_construction);
      sKeys.put("layout/item_rv_home_health_info_big_0", com.jalsatra.home.R.layout.item_rv_home_health_info_big);
      sKeys.put("layout/item_rv_home_health_info_multiple_0", com.jalsatra.home.R.layout.item_rv_home_health_info_multiple);
      // The key uses the spelling "nomal", matching both the resource name and the tag check at
      // local id 129.
      sKeys.put("layout/item_rv_home_health_info_nomal_0", com.jalsatra.home.R.layout.item_rv_home_health_info_nomal);
      sKeys.put("layout/item_rv_home_video_album_0", com.jalsatra.home.R.layout.item_rv_home_video_album);
      sKeys.put("layout/item_rv_illness_add_0", com.jalsatra.home.R.layout.item_rv_illness_add);
      sKeys.put("layout/item_rv_illness_img_0", com.jalsatra.home.R.layout.item_rv_illness_img);
      sKeys.put("layout/item_rv_my_diagnosis_record_0", com.jalsatra.home.R.layout.item_rv_my_diagnosis_record);
      sKeys.put("layout/item_rv_my_order_0", com.jalsatra.home.R.layout.item_rv_my_order);
//~       sKeys.put("layout/item_rv_online_store_order_0", com.jalsatra.home.R.layout.item_rv_online_store_order);
      sKeys.put("layout/item_rv_patient_list_0", com.jalsatra.home.R.layout.item_rv_patient_list);
      sKeys.put("layout/item_rv_prescription_0", com.jalsatra.home.R.layout.item_rv_prescription);
      sKeys.put("layout/item_rv_relevance_0", com.jalsatra.home.R.layout.item_rv_relevance);
      sKeys.put("layout/item_rv_reserve_date_0", com.jalsatra.home.R.layout.item_rv_reserve_date);
      sKeys.put("layout/item_rv_right_active_summary_0", com.jalsatra.home.R.layout.item_rv_right_active_summary);
      sKeys.put("layout/item_rv_right_list_0", com.jalsatra.home.R.layout.item_rv_right_list);
      sKeys.put("layout/item_rv_right_summary_0", com.jalsatra.home.R.layout.item_rv_right_summary);
      sKeys.put("layout/item_rv_search_history_0", com.jalsatra.home.R.layout.item_rv_search_history);
      sKeys.put("layout/item_rv_search_hot_0", com.jalsatra.home.R.layout.item_rv_search_hot);
      sKeys.put("layout/item_rv_search_lenovo_0", com.jalsatra.home.R.layout.item_rv_search_lenovo);
      sKeys.put("layout/item_rv_service_record_0", com.jalsatra.home.R.layout.item_rv_service_record);
      sKeys.put("layout/item_rv_sm_detail_case_0", com.jalsatra.home.R.layout.item_rv_sm_detail_case);
      sKeys.put("layout/item_rv_sm_detail_habit_0", com.jalsatra.home.R.layout.item_rv_sm_detail_habit);
      sKeys.put("layout/item_rv_sm_detail_health_data_0", com.jalsatra.home.R.layout.item_rv_sm_detail_health_data);
      sKeys.put("layout/item_rv_sm_detail_medication_0", com.jalsatra.home.R.layout.item_rv_sm_detail_medication);
      sKeys.put("layout/item_rv_sm_detail_tj_0", com.jalsatra.home.R.layout.item_rv_sm_detail_tj);
      sKeys.put("layout/item_rv_sm_record_0", com.jalsatra.home.R.layout.item_rv_sm_record);
      sKeys.put("layout/item_rv_special_service_0", com.jalsatra.home.R.layout.item_rv_special_service);
      sKeys.put("layout/item_rv_weimob_order_0", com.jalsatra.home.R.layout.item_rv_weimob_order);
      sKeys.put("layout/item_search_video_list_0", com.jalsatra.home.R.layout.item_search_video_list);
      // The key keeps the spelling "docotor" from the resource name and from the tag check at
      // local id 156.
      sKeys.put("layout/item_select_docotor_department_0", com.jalsatra.home.R.layout.item_select_docotor_department);
      sKeys.put("layout/item_slow_person_vp_0", com.jalsatra.home.R.layout.item_slow_person_vp);
      sKeys.put("layout/item_view_pager_buy_service_0", com.jalsatra.home.R.layout.item_view_pager_buy_service);
      sKeys.put("layout/item_vp_right_introduce_0", com.jalsatra.home.R.layout.item_vp_right_introduce);
      sKeys.put("layout/layout_common_toolbar_0", com.jalsatra.home.R.layout.layout_common_toolbar);
      // layout_home_head_view is followed by slow_manager_fragment, the last key in this table,
      // whose local id is 163.
      sKeys.put("layout/layout_home_head_view_0", com.jalsatra.home.R.layout.layout_home_head_view);
//~       sKeys.put("layout/layout_online_toolbar_0", com.jalsatra.home.R.layout.layout_online_toolbar);
      sKeys.put("layout/slow_manager_fragment_0", com.jalsatra.home.R.layout.slow_manager_fragment);
    }
  }
}
