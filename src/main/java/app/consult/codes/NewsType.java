/*
 * Fixed catalogue of notification kinds, each pairing an int code with a display message, read by
 * NewsTypeLookup. Codes are sparse (0–12, 21–22, 31–35), so they cannot serve as array indexes,
 * and codes 9 and 35 share one message, so the text alone does not identify a code.
 */
package app.consult.codes;

public enum NewsType {

    NEWS_TYPE_0(0, "会员激活成功提醒"),
    NEWS_TYPE_1(1, "复诊提醒"),
    NEWS_TYPE_2(2, "预约成功提醒"),
    NEWS_TYPE_3(3, "审核提醒"),
    NEWS_TYPE_4(4, "预约提醒"),
    NEWS_TYPE_5(5, "超时提醒"),
    NEWS_TYPE_6(6, "预约取消"),
    NEWS_TYPE_7(7, "激活提醒"),
    NEWS_TYPE_8(8, "会员到期提醒"),
    NEWS_TYPE_9(9, "医生回复消息提醒"),
    NEWS_TYPE_10(10, "二诊报告查看提醒"),
    NEWS_TYPE_11(11, "新签约提醒"),
    NEWS_TYPE_12(12, "解约团队提醒"),
    NEWS_TYPE_21(21, "新随访任务提醒"),
    NEWS_TYPE_22(22, "异常检测值提醒"),
    NEWS_TYPE_31(31, "订单/咨询超时提醒"),
    NEWS_TYPE_32(32, "取消订单提醒"),
    NEWS_TYPE_33(33, "电话回拨业务提醒"),
    NEWS_TYPE_34(34, "退费提醒"),
    NEWS_TYPE_35(35, "医生回复消息提醒"),
    ;

    public final int code;
    public final String message;


    NewsType(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public final int getCode() {
        return code;
    }

    public final String getMessage() {
        return message;
    }


    /**
     * Returns a new array on each call holding all twenty constants in declaration order; the list
     * is written out by hand rather than taken from values().
     */
    public static final NewsType[] all() {
        NewsType[] newsTypeArray = {
                NEWS_TYPE_0,
                NEWS_TYPE_1,
                NEWS_TYPE_2,
                NEWS_TYPE_3,
                NEWS_TYPE_4,
                NEWS_TYPE_5,
                NEWS_TYPE_6,
                NEWS_TYPE_7,
                NEWS_TYPE_8,
                NEWS_TYPE_9,
                NEWS_TYPE_10,
                NEWS_TYPE_11,
                NEWS_TYPE_12,
                NEWS_TYPE_21,
                NEWS_TYPE_22,
                NEWS_TYPE_31,
                NEWS_TYPE_32,
                NEWS_TYPE_33,
                NEWS_TYPE_34,
                NEWS_TYPE_35,
        };
        return newsTypeArray;
    }
}
