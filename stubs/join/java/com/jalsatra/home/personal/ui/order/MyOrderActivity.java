// Compile-only reference (not the app's screen): stands in for
// com.jalsatra.home.personal.ui.order.MyOrderActivity (src/main/java, the "my tab" work), which the
// web pages open by class after a payment or on the page's order-list call. Delete this file (and
// the pom's stubs/join resource) once the real MyOrderActivity is in the build.
package com.jalsatra.home.personal.ui.order;

import androidx.appcompat.app.AppCompatActivity;

public class MyOrderActivity extends AppCompatActivity {
}
