package com.fendadex.microid.corebase;

import android.view.ViewStub;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.fendadex.microid.corecommon.widget.MultiStateView;

/**
 * <p>
 * Import ViewStub Activity
 * <p>
 * - setUpViews()::
 * 1. inflates the content layout into the view stub of the base layout
 * 2. findViewById(): can be called.
 * 3. handles toolbar
 * 4. calls initViews, then onReady
 */
public abstract class ViewStubActivity extends ViewStateActivity {

    private int layoutResId;
    TextView tvTitle;


    @Override
    public void setContentView(int layoutResId) {
        // Only stores the caller's layout id; the base layout is inflated instead, and the stored
        // id is inflated into its stub later in setUpViews.
        this.layoutResId = layoutResId;
        super.setContentView(R.layout.activity_base);
    }


    @Override
    public void setTitle(CharSequence title) {
        // tvTitle is assigned only in setUpViews, so this must not be called before setUpViews has
        // run.
        tvTitle.setText(title);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    void setUpViews() {
        ViewStub stub = findViewById(R.id.stub_import);
        stub.setLayoutResource(layoutResId);
        // The content layout is inflated before ButterKnife.bind, so bindings can reach views that
        // come from it.
        stub.inflate();


        multiStateView = findViewById(R.id.multi_state_view);
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);

        toolbar = findViewById(R.id.toolbar);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        tvTitle = findViewById(R.id.tv_title);


        multiStateView.setRetryListener(v -> onRetry());


        // initViews runs before onReady.
        initViews();
        onReady();
    }


}
