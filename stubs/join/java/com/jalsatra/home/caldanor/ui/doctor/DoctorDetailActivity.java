// Compile-only reference (not the app's screen): stands in for
// com.jalsatra.home.caldanor.ui.doctor.DoctorDetailActivity (src/main/java), the online clinic's
// doctor page, which the chat room opens from the doctor's avatar. Delete this file once the real
// DoctorDetailActivity is in the build.
package com.jalsatra.home.caldanor.ui.doctor;

import androidx.appcompat.app.AppCompatActivity;

public class DoctorDetailActivity extends AppCompatActivity {
}
