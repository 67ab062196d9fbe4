/*
 * Request body for a paged service-record query filtered by patient name and right code, plus the
 * user id; all five values are set once by the constructor.
 */
package com.jalsatra.home.personal.model.requestbody;

import kotlin.jvm.internal.Intrinsics;

public final class PostMyServiceRecordsWithName {

    private int page;
    private String patientName;
    private String rightCode;
    private int rows;
    private long uid;

    public PostMyServiceRecordsWithName(int page, String patientName, String rightCode, int rows, long uid) {
        // Both strings must be non-null; the Kotlin check throws before any field is assigned.
        Intrinsics.checkNotNullParameter(patientName, "patientName");
        Intrinsics.checkNotNullParameter(rightCode, "rightCode");
        this.page = page;
        this.patientName = patientName;
        this.rightCode = rightCode;
        this.rows = rows;
        this.uid = uid;
    }

}
