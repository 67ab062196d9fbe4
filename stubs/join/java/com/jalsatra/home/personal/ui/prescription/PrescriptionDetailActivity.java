// Compile-only reference (not the app's screen): stands in for
// com.jalsatra.home.personal.ui.prescription.PrescriptionDetailActivity (src/main/java), the "my"
// tab's prescription page, which the chat room opens from a prescription message. Delete this file
// once the real PrescriptionDetailActivity is in the build.
package com.jalsatra.home.personal.ui.prescription;

import androidx.appcompat.app.AppCompatActivity;

public class PrescriptionDetailActivity extends AppCompatActivity {
}
