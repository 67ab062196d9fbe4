// Compile-only reference (not the app's screen): stands in for com.jalsatra.home.HomeActivity, which
// the home-tab work brings in. The web pages need only the class and the two tab calls below.
// Delete this file (and the pom's stubs/join resource) once the real HomeActivity is in the build.
package com.jalsatra.home;

import androidx.appcompat.app.AppCompatActivity;

public class HomeActivity extends AppCompatActivity {

    public void resetHomeTab() {
    }

    public void switchTab(int visibility) {
    }
}
