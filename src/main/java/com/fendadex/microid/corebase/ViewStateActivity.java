/*
 * Base activity that turns the lifecycle into ordered hooks and implements BaseView on top of an
 * optional MultiStateView. onCreate restores Icepick fields, runs initDependencies and then
 * initIntentExtras, so injection is finished before the extras are read. The view hooks initViews
 * and onReady run only when a subclass calls the layout-id overload of setContentView. onDestroy
 * runs destroyPresenter before the framework teardown.
 */
package com.fendadex.microid.corebase;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import icepick.Icepick;

import com.fendadex.microid.corecommon.widget.MultiStateView;

/**
 * Base of every screen: restores state, injects, reads the extras, then setContentView sets up the
 * views (bind, toolbar, retry) and calls initViews, then onReady. BaseView states are shown through
 * the MultiStateView when the layout has one.
 */
public abstract class ViewStateActivity extends AppCompatActivity implements BaseView {

    protected Toolbar toolbar;
    /**
     * Null when the layout has no multi_state_view; every BaseView method below checks for that
     * before using it.
     */
    protected MultiStateView multiStateView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Icepick fields are restored before any hook runs, so initDependencies and
        // initIntentExtras already see the saved values.
        Icepick.restoreInstanceState(this, savedInstanceState);
        initDependencies();
        Bundle extras = getIntent().getExtras();
        // Subclasses get an empty Bundle instead of null when the intent carries no extras.
        initIntentExtras(extras != null ? extras : new Bundle());
    }

    /**
     * Only this overload is overridden, so setContentView(View) would skip setUpViews and none of
     * the view hooks would run.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        setUpViews();
    }

    void setUpViews() {
        toolbar = findViewById(R.id.toolbar);
        multiStateView = findViewById(R.id.multi_state_view);
        // Binding runs before initViews, so the fields a subclass bound with ButterKnife are set
        // when its hook uses them.
        ButterKnife.bind(this);
        if (toolbar != null) setSupportActionBar(toolbar);
        // The error state's retry button calls back into the subclass through onRetry.
        if (multiStateView != null) multiStateView.setRetryListener(v -> onRetry());
        initViews();
        // onReady comes last, after the toolbar, the bindings and initViews are in place.
        onReady();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity's own teardown.
        destroyPresenter();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected abstract void initDependencies();

    protected void initIntentExtras(Bundle extras) {
    }

    protected abstract void initViews();

    protected abstract void onReady();

    protected abstract void onRetry();

    protected abstract void destroyPresenter();

    protected void gotoHomeActivity() {
        // Restarts the app's launcher entry; with no launch intent for the package, the activity
        // only finishes.
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        // finish runs in both branches, so this screen closes even when nothing is started.
        finish();
    }

    @Override
    public void showProgress() {
        if (multiStateView != null) multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    public void showContent() {
        if (multiStateView != null) multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void showError(String message) {
        // Without a state view, the message is shown as a toast.
        if (multiStateView == null) {
            showToast(message);
            return;
        }
        // The text is set before the switch, so the error state appears with its message.
        multiStateView.setErrorText(message);
        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    @Override
    public void showEmpty(String message) {
        if (multiStateView == null) {
            showToast(message);
            return;
        }
        multiStateView.setEmptyText(message);
        multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void toggleAsyncProgress(boolean show) {
        // Overlay progress that leaves the current state as it is; see
        // MultiStateView.setProgressVisible.
        if (multiStateView != null) multiStateView.setProgressVisible(show);
    }
}
