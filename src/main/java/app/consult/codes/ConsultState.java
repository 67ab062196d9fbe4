package app.consult.codes;

import com.jalsatra.home.R;

/**
 * 咨询服务类型：业务码 code（服务记录 / 病历的 bizCode）、图标 value（mipmap 资源）、权益码 id 和名称。
 * ConsultStateLookup 按声明顺序取第一个匹配，所以 104 与 103 同为 3018 时按 id 查到的是"视频问诊"。
 */
public enum ConsultState {

    QUICK_CONSULT(101, R.mipmap.ic_consult_img_text, 3001L, "极速咨询"),
    PHONE_DOCTOR(102, R.mipmap.home_online_phone_doctor, 3020L, "电话医生"),
    VIDEO_CONSULT(103, R.mipmap.home_online_video, 3018L, "视频问诊"),
    SPECIAL_VIDEO(104, R.mipmap.home_online_video, 3018L, "专科视频"),
    SPECIAL_IMG_TEXT(105, R.mipmap.ic_consult_img_text, 3101L, "专科图文"),
    SECOND_OPINION(106, R.mipmap.home_online_sercond, 3017L, "名医二诊"),
    REGISTER_SECRETARY(107, R.mipmap.home_online_ghms, 3021L, "挂号小秘书"),
    PHONE_CONSULT(112, R.mipmap.home_online_phone, 3009L, "电话咨询"),
    HELP_REGISTER(114, R.mipmap.home_online_gh, 3002L, "协助挂号"),
    SPECIAL_IMG_TEXT_YJY(116, R.mipmap.ic_consult_img_text, 2000L, "专科图文"),
    FOOD_INSTRUCTION(160, R.mipmap.ic_consult_food, 4010L, "健康饮食指导");

    private final int code;
    private final int value;
    private final long id;
    private final String name;

    ConsultState(int code, int value, long id, String name) {
        this.code = code;
        this.value = value;
        this.id = id;
        this.name = name;
    }

    public final int getCode() {
        return code;
    }

    public final int getValue() {
        return value;
    }

    public final long getId() {
        return id;
    }

    public final String getName() {
        return name;
    }
}
