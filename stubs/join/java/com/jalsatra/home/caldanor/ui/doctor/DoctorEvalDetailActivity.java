// Compile-only reference (not the app's screen): stands in for
// com.jalsatra.home.caldanor.ui.doctor.DoctorEvalDetailActivity (src/main/java), the online
// clinic's evaluation page, which the chat room opens once the service is evaluated. Delete this
// file once the real DoctorEvalDetailActivity is in the build.
package com.jalsatra.home.caldanor.ui.doctor;

import androidx.appcompat.app.AppCompatActivity;

public class DoctorEvalDetailActivity extends AppCompatActivity {
}
