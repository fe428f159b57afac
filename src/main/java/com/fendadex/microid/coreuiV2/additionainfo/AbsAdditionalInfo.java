/*
 * Screen that shows one text block: the app name, the version name with the version code in
 * parentheses, the package name and the site string. onCreate sets the text page layout, initViews
 * sets the title and the up arrow, and onReady writes the text. The dependency, retry and
 * presenter hooks are empty because nothing is loaded.
 */
package com.fendadex.microid.coreuiV2.additionainfo;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.fendadex.microid.corebase.ViewStubActivity;
import com.fendadex.microid.coreuiV2.R;

/**
 * What the app is: its name, version, package and the operator's site.
 */
public abstract class AbsAdditionalInfo extends ViewStubActivity {

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_text_page);
    }

    @Override protected void initDependencies() {
    }

    @Override protected void initViews() {
        setTitle("Additional Information");
        // The up arrow is handled as back by ViewStateActivity.onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override protected void onReady() {
        String version;
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = info.versionName + " (" + info.versionCode + ")";
        } catch (PackageManager.NameNotFoundException e) {
            // If the own package is not found, the line still reads "Version " with nothing after
            // it.
            version = "";
        }
        ((TextView) findViewById(R.id.tv_text_page)).setText(getString(R.string.app_name)
                + "\nVersion " + version + "\nPackage " + getPackageName()
                + "\nWebsite " + getString(R.string.website));
    }

    @Override protected void onRetry() {
    }

    @Override protected void destroyPresenter() {
    }
}
