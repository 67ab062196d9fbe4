/*
 * Table of order statuses grouped by service category: each constant holds the category code and
 * label, a five-digit status code, the status label and a per-category status index.
 * OrderStatusLookup scans it by the five-digit code to get a label, so that code is the key that
 * has to stay unique. Every code is its categoryCode times 100 plus a small suffix, e.g. 16003 =
 * 160 × 100 + 3. In some groups the constant names do not match the codes they hold.
 */
package app.consult.codes;

public enum OrderStatus {

    /************* 极速图文 ******************/
    QUICK_IMG_TEXT_10101(101, "极速图文", 10101, "待接诊", 0),
    /**
     * Categories 101, 102, 105 and 116 share this pattern: the same five labels in the same order,
     * codes ending 01–05 and statusIndex 0–4, so 10104 has index 3.
     */
    QUICK_IMG_TEXT_10102(101, "极速图文", 10102, "接诊中", 1),
    QUICK_IMG_TEXT_10103(101, "极速图文", 10103, "已完成", 2),
    QUICK_IMG_TEXT_10104(101, "极速图文", 10104, "已超时", 3),
    QUICK_IMG_TEXT_10105(101, "极速图文", 10105, "转诊中", 4),
    /************* 极速图文 ******************/

    /*************语音咨询 ******************/
    AUDIO_10101(102, "语音咨询", 10201, "待接诊", 0),
    /**
     * These AUDIO_ names end in 1010x, but their codes are 10201–10205; lookups go by code, so
     * 10203 finds the third entry here.
     */
    AUDIO_10102(102, "语音咨询", 10202, "接诊中", 1),
    AUDIO_10103(102, "语音咨询", 10203, "已完成", 2),
    AUDIO_10104(102, "语音咨询", 10204, "已超时", 3),
    AUDIO_10105(102, "语音咨询", 10205, "转诊中", 4),
    /*************语音咨询 ******************/

    /************* 快速问诊 ******************/
    QUICK_GUIDE_VIDEO_10300(103, "极速视频", 10300, "待接诊", 30),
    /**
     * Categories 103, 108 and 111 share eight labels with codes ending 00–07 and statusIndex 30
     * plus that suffix, e.g. 10305 has index 35.
     */
    QUICK_GUIDE_VIDEO_10301(103, "极速视频", 10301, "未接听", 31),
    QUICK_GUIDE_VIDEO_10302(103, "极速视频", 10302, "问诊中", 32),
    QUICK_GUIDE_VIDEO_10303(103, "极速视频", 10303, "未完成", 33),
    QUICK_GUIDE_VIDEO_10304(103, "极速视频", 10304, "已完成", 34),
    QUICK_GUIDE_VIDEO_10305(103, "极速视频", 10305, "已超时", 35),
    QUICK_GUIDE_VIDEO_10306(103, "极速视频", 10306, "转诊中", 36),
    QUICK_GUIDE_VIDEO_10307(103, "极速视频", 10307, "拒接", 37),
    /************* 快速问诊  ******************/

    /************* 预约问诊 ******************/
    SPECIAL_ORDER_VIDEO_10400(104, "预约视频", 10400, "待预约", 0),
    /**
     * Here statusIndex equals the code's last two digits (10403 has index 3), and the labels
     * follow an appointment flow rather than the image-text set.
     */
    SPECIAL_ORDER_VIDEO_10401(104, "预约视频", 10401, "预约中", 1),
    SPECIAL_ORDER_VIDEO_10402(104, "预约视频", 10402, "已完成", 2),
    SPECIAL_ORDER_VIDEO_10403(104, "预约视频", 10403, "已取消", 3),
    SPECIAL_ORDER_VIDEO_10404(104, "预约视频", 10404, "接诊中", 4),
    SPECIAL_ORDER_VIDEO_10405(104, "预约视频", 10405, "已结束", 5),
    SPECIAL_ORDER_VIDEO_10406(104, "预约视频", 10406, "转诊中", 6),

    /************* 预约问诊  ******************/

    /************* 专科图文 ******************/
    SPECIAL_IMG_TEXT_10501(105, "专科图文", 10501, "待接诊", 0),
    SPECIAL_IMG_TEXT_10502(105, "专科图文", 10502, "接诊中", 1),
    SPECIAL_IMG_TEXT_10503(105, "专科图文", 10503, "已完成", 2),
    SPECIAL_IMG_TEXT_10504(105, "专科图文", 10504, "已超时", 3),
    SPECIAL_IMG_TEXT_10505(105, "专科图文", 10505, "转诊中", 4),

    /************* 专科图文  ******************/


    /************* 名医二诊 ******************/

    SPECIAL_IMG_TEXT_10601(106, "名医二诊", 10600, "待用户确认", 0),
    /**
     * Names in this group end 10601–10605 while the codes run 10600–10604, one lower; 10603 is the
     * fourth entry.
     */
    SPECIAL_IMG_TEXT_10602(106, "名医二诊", 10601, "等待后台确认", 1),
    SPECIAL_IMG_TEXT_10603(106, "名医二诊", 10602, "取消预约", 2),
    SPECIAL_IMG_TEXT_10604(106, "名医二诊", 10603, "已完成", 3),
    SPECIAL_IMG_TEXT_10605(106, "名医二诊", 10604, "发送报告", 4),

    /************* 名医二诊  ******************/

    /************* 互联网挂号 ******************/
    OFFLINE_REGISTER_10701(107, "挂号小秘书", 10701, "待协调", 1),
    /**
     * No suffix 05 exists in this group; 10704 and 10706 share one status label, and statusIndex
     * equals the last digit.
     */
    OFFLINE_REGISTER_10702(107, "挂号小秘书", 10702, "协调中", 2),
    OFFLINE_REGISTER_10703(107, "挂号小秘书", 10703, "协调成功", 3),
    OFFLINE_REGISTER_10704(107, "挂号小秘书", 10704, "协调失败", 4),
    OFFLINE_REGISTER_10706(107, "挂号小秘书", 10706, "协调失败", 6),
    /************* 互联网挂号 ******************/

    /************* 签约视频 ******************/
    FAMILY_SIGN_VIDEO_10800(108, "签约视频", 10800, "待接诊", 30),
    FAMILY_SIGN_VIDEO_10801(108, "签约视频", 10801, "未接听", 31),
    FAMILY_SIGN_VIDEO_10802(108, "签约视频", 10802, "问诊中", 32),
    FAMILY_SIGN_VIDEO_10803(108, "签约视频", 10803, "未完成", 33),
    FAMILY_SIGN_VIDEO_10804(108, "签约视频", 10804, "已完成", 34),
    FAMILY_SIGN_VIDEO_10805(108, "签约视频", 10805, "已超时", 35),
    FAMILY_SIGN_VIDEO_10806(108, "签约视频", 10806, "转诊中", 36),
    FAMILY_SIGN_VIDEO_10807(108, "签约视频", 10807, "拒接", 37),
    /************* 签约视频 ******************/

    /************* 电话回拨 ******************/

    DOCTOR_PHONE_ADVISORY_11100(111, "电话回拨", 11100, "待接诊", 30),
    DOCTOR_PHONE_ADVISORY_11101(111, "电话回拨", 11101, "未接听", 31),
    DOCTOR_PHONE_ADVISORY_11102(111, "电话回拨", 11102, "问诊中", 32),
    DOCTOR_PHONE_ADVISORY_11103(111, "电话回拨", 11103, "未完成", 33),
    DOCTOR_PHONE_ADVISORY_11104(111, "电话回拨", 11104, "已完成", 34),
    DOCTOR_PHONE_ADVISORY_11105(111, "电话回拨", 11105, "已超时", 35),
    DOCTOR_PHONE_ADVISORY_11106(111, "电话回拨", 11106, "转诊中", 36),
    DOCTOR_PHONE_ADVISORY_11107(111, "电话回拨", 11107, "拒接", 37),
    /************* 电话回拨 ******************/

    /************* 电话咨询 ******************/

    PHONE_ADVISORY_11200(112, "电话咨询", 11200, "未核销", 0),
    /**
     * Only three statuses, with statusIndex 0–2 matching the code's last digit.
     */
    PHONE_ADVISORY_11201(112, "电话咨询", 11201, "已核销", 1),
    PHONE_ADVISORY_11202(112, "电话咨询", 11202, "已关闭", 2),

    /************* 电话咨询  ******************/

    /************* 挂号协调 ******************/
    OFFLINE_REGISTER_11301(113, "协助挂号", 11301, "待协调", 1),
    /**
     * Same code and index layout as category 107, but 11306 carries a different label from 10706.
     */
    OFFLINE_REGISTER_11302(113, "协助挂号", 11302, "协调中", 2),
    OFFLINE_REGISTER_11303(113, "协助挂号", 11303, "协调成功", 3),
    OFFLINE_REGISTER_11304(113, "协助挂号", 11304, "协调失败", 4),
    OFFLINE_REGISTER_11306(113, "协助挂号", 11306, "已取消", 6),
    /************* 挂号协调 ******************/

    /************* 专科图文 ******************/
    SPECIAL_IMG_TEXT_YJY_11601(116, "专科图文", 11601, "待接诊", 0),
    /**
     * Reuses the categoryName of category 105, so only categoryCode (116 versus 105) tells these
     * two groups apart.
     */
    SPECIAL_IMG_TEXT_YJY_11602(116, "专科图文", 11602, "接诊中", 1),
    SPECIAL_IMG_TEXT_YJY_11603(116, "专科图文", 11603, "已完成", 2),
    SPECIAL_IMG_TEXT_YJY_11604(116, "专科图文", 11604, "已超时", 3),
    SPECIAL_IMG_TEXT_YJY_11605(116, "专科图文", 11605, "转诊中", 4),
    /************* 专科图文 ******************/
    /************* 160 健康饮食指导 ******************/
    FOOD_INSTRUCTION_16001(160, "健康饮食指导", 16001, "待接诊", 0),
    /**
     * Three statuses whose statusIndex is the code's last digit minus one, e.g. 16003 has index 2.
     */
    FOOD_INSTRUCTION_16002(160, "健康饮食指导", 16002, "接诊中", 1),
    FOOD_INSTRUCTION_16003(160, "健康饮食指导", 16003, "已完成", 2),
    ;

    /**
     * Shared by every constant of a group; any code divided by 100 gives it, e.g. 11306 / 100 =
     * 113.
     */
    public final int categoryCode;
    public final String categoryName;

    /**
     * Unique across all 72 constants, which lets OrderStatusLookup return the first match without
     * ambiguity.
     */
    public final int code;
    /**
     * Not unique even within one category, so it cannot be mapped back to a single code.
     */
    public final String statusName;

    /**
     * Not derived from code by one rule: 10101 has index 0, 10300 has 30 and 10701 has 1.
     */
    public final int statusIndex;

    // 构造函数
    OrderStatus(int categoryCode, String categoryName, int code, String statusName, int statusIndex) {
        this.categoryCode = categoryCode;
        this.categoryName = categoryName;

        this.code = code;
        this.statusName = statusName;
        this.statusIndex = statusIndex;
    }

    public final int getCode() {
        return code;
    }

    public final String getStatusName() {
        return statusName;
    }


    /**
     * Builds a new array on each call with all 72 constants in declaration order; the list is
     * written out by hand rather than taken from values().
     */
    public static final OrderStatus[] all() {
        OrderStatus[] orderStatusArray = {
                QUICK_IMG_TEXT_10101,
                QUICK_IMG_TEXT_10102,
                QUICK_IMG_TEXT_10103,
                QUICK_IMG_TEXT_10104,
                QUICK_IMG_TEXT_10105,
                AUDIO_10101,
                AUDIO_10102,
                AUDIO_10103,
                AUDIO_10104,
                AUDIO_10105,
                QUICK_GUIDE_VIDEO_10300,
                QUICK_GUIDE_VIDEO_10301,
                QUICK_GUIDE_VIDEO_10302,
                QUICK_GUIDE_VIDEO_10303,
                QUICK_GUIDE_VIDEO_10304,
                QUICK_GUIDE_VIDEO_10305,
                QUICK_GUIDE_VIDEO_10306,
                QUICK_GUIDE_VIDEO_10307,

                SPECIAL_ORDER_VIDEO_10400,
                SPECIAL_ORDER_VIDEO_10401,
                SPECIAL_ORDER_VIDEO_10402,
                SPECIAL_ORDER_VIDEO_10403,
                SPECIAL_ORDER_VIDEO_10404,
                SPECIAL_ORDER_VIDEO_10405,
                SPECIAL_ORDER_VIDEO_10406,

                SPECIAL_IMG_TEXT_10501,
                SPECIAL_IMG_TEXT_10502,
                SPECIAL_IMG_TEXT_10503,
                SPECIAL_IMG_TEXT_10504,
                SPECIAL_IMG_TEXT_10505,

                SPECIAL_IMG_TEXT_10601,
                SPECIAL_IMG_TEXT_10602,
                SPECIAL_IMG_TEXT_10603,
                SPECIAL_IMG_TEXT_10604,
                SPECIAL_IMG_TEXT_10605,

                OFFLINE_REGISTER_10701,
                OFFLINE_REGISTER_10702,
                OFFLINE_REGISTER_10703,
                OFFLINE_REGISTER_10704,
                OFFLINE_REGISTER_10706,

                FAMILY_SIGN_VIDEO_10800,
                FAMILY_SIGN_VIDEO_10801,
                FAMILY_SIGN_VIDEO_10802,
                FAMILY_SIGN_VIDEO_10803,
                FAMILY_SIGN_VIDEO_10804,
                FAMILY_SIGN_VIDEO_10805,
                FAMILY_SIGN_VIDEO_10806,
                FAMILY_SIGN_VIDEO_10807,

                DOCTOR_PHONE_ADVISORY_11100,
                DOCTOR_PHONE_ADVISORY_11101,
                DOCTOR_PHONE_ADVISORY_11102,
                DOCTOR_PHONE_ADVISORY_11103,
                DOCTOR_PHONE_ADVISORY_11104,
                DOCTOR_PHONE_ADVISORY_11105,
                DOCTOR_PHONE_ADVISORY_11106,
                DOCTOR_PHONE_ADVISORY_11107,

                PHONE_ADVISORY_11200,
                PHONE_ADVISORY_11201,
                PHONE_ADVISORY_11202,

                OFFLINE_REGISTER_11301,
                OFFLINE_REGISTER_11302,
                OFFLINE_REGISTER_11303,
                OFFLINE_REGISTER_11304,
                OFFLINE_REGISTER_11306,

                SPECIAL_IMG_TEXT_YJY_11601,
                SPECIAL_IMG_TEXT_YJY_11602,
                SPECIAL_IMG_TEXT_YJY_11603,
                SPECIAL_IMG_TEXT_YJY_11604,
                SPECIAL_IMG_TEXT_YJY_11605,

                FOOD_INSTRUCTION_16001,
                FOOD_INSTRUCTION_16002,
                FOOD_INSTRUCTION_16003
        };
        return orderStatusArray;
    }
}
