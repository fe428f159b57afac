/* Stand-in for Home (issue 5) so that SearchFragment compiles before Home lands: delete the folder
 * stubs/home and its pom line when issue 5 brings the real HomeActivity into the build. */
package com.fendadex.microid.microappsv2.module.home;

import androidx.appcompat.app.AppCompatActivity;

public class HomeActivity extends AppCompatActivity {

    public void showContentItem(HomeContent content) {
    }
}
