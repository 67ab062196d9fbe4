/*
 * Holds fixed code-to-text tables for evaluation levels and labels, and turns a comma-separated
 * string of label codes into display texts. Both maps are built once in the static block and
 * wrapped read-only.
 */
package com.jalsatra.common.constants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 公共常量
 */
public final class Constants {

    /**
     * Private, so the class cannot be instantiated.
     */
    private Constants() {
    }

    /**
     * 评价等级：等级 code → 文字（星级 1..5 对应 100..140）
     */
    public static final Map<String, String> EVAL_LEVEL_MAP;

    /**
     * 评价标签：标签 code → 文字。code 的前三位为所属的评价等级，第五位为 '1' 的标签不供用户选择
     */
    public static final Map<String, String> EVAL_LABEL_MAP;

    static {
        // LinkedHashMap keeps insertion order, so iteration lists the levels from 100 to 140.
        Map<String, String> level = new LinkedHashMap<>();
        level.put("100", "非常不满意");
        level.put("110", "不满意");
        level.put("120", "一般");
        level.put("130", "满意");
        level.put("140", "非常满意");
        // Callers cannot change the shared table: put on the wrapper throws
        // UnsupportedOperationException.
        EVAL_LEVEL_MAP = Collections.unmodifiableMap(level);

        // Same ordering as the levels; the 140 group has four labels, the other groups three.
        Map<String, String> label = new LinkedHashMap<>();
        label.put("10000", "态度冷淡");
        label.put("10002", "回复太慢");
        label.put("10004", "答非所问");
        label.put("11000", "回复较慢");
        label.put("11002", "解答不清楚");
        label.put("11004", "建议没帮助");
        label.put("12000", "回复一般");
        label.put("12002", "解答较简单");
        label.put("12004", "建议有待改进");
        label.put("13000", "回复及时");
        label.put("13002", "解答清楚");
        label.put("13004", "建议有帮助");
        label.put("14000", "专业权威");
        label.put("14002", "耐心细致");
        label.put("14004", "回复及时");
        label.put("14006", "建议很有帮助");
        EVAL_LABEL_MAP = Collections.unmodifiableMap(label);
    }

    /**
     * 评价标签 code 串（逗号分隔，如 "14000,14002"）→ 标签文字；不认识的 code 略过
     */
    public static List<String> getEvalLabelList(String evaLabel) {
        List<String> labels = new ArrayList<>();
        if (evaLabel == null) {
            return labels;
        }
        // Example: "14000, 99999,11002" splits into three codes. trim turns " 99999" into "99999",
        // which is unknown and skipped, so the result is [专业权威, 解答不清楚].
        for (String code : evaLabel.split(",")) {
            String label = EVAL_LABEL_MAP.get(code.trim());
            if (label != null) {
                labels.add(label);
            }
        }
        // Never null; the order follows the input codes, and a repeated code repeats its text.
        return labels;
    }
}
