/*
 * Plain holder for the five descriptive strings of an exposure-tracked control, which the manager
 * joins into an identity key and copies into the properties it reports when the control first
 * becomes visible.
 */
package com.minofen.analytics.android.sdk.exposure;

public class ExposureData {

    /**
     * Every field starts as an empty string, so a field that is never set adds an empty segment to
     * the joined identity key; a null passed to a setter is stored as is and joins as the text
     * null.
     */
    private String control_section_name = "";
    private String control_sub_section_name = "";
    private String control_type = "";
    private String control_content = "";
    private String control_index = "";

    public ExposureData() {
    }

    public String getControl_content() {
        return control_content;
    }

    public String getControl_index() {
        return control_index;
    }

    public String getControl_section_name() {
        return control_section_name;
    }

    public String getControl_sub_section_name() {
        return control_sub_section_name;
    }

    public String getControl_type() {
        return control_type;
    }

    public void setControl_content(String control_content) {
        this.control_content = control_content;
    }

    public void setControl_index(String control_index) {
        this.control_index = control_index;
    }

    public void setControl_section_name(String control_section_name) {
        this.control_section_name = control_section_name;
    }

    public void setControl_sub_section_name(String control_sub_section_name) {
        this.control_sub_section_name = control_sub_section_name;
    }

    public void setControl_type(String control_type) {
        this.control_type = control_type;
    }
}
