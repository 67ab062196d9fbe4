/*
 * Read-only code-and-name pair: there are no setters, so the shown code never assigns either
 * field.
 */
package com.jalsatra.home.caldanor.model;

/**
 * 数据字典中的一项（科室）：num 为编码，value 为名称
 */
public class DeptInfo {
    private String num;
    private String value;

    public String getNum() {
        return num;
    }

    public String getValue() {
        return value;
    }
}
