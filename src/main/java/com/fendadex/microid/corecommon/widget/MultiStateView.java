/*
 * FrameLayout that shows one of four states: the content, plus three views it builds itself (a
 * centered progress bar, an error column with text and a retry button, and an empty message).
 * Every child added after construction becomes the content view; the constructor adds its own
 * state views through super.addView so they are not taken as content. applyState sets the
 * visibilities from viewState whenever the state or the content changes. Progress can also be laid
 * over another state.
 */
package com.fendadex.microid.corecommon.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Shows one of its states: the content (the child that the layout or an inflated stub adds), an
 * error with a retry button, an empty message, or progress.
 */
public class MultiStateView extends FrameLayout {

    /**
     * setViewState accepts any int; a value outside these four hides the content and every state
     * view.
     */
    public static final int VIEW_STATE_CONTENT = 0;
    public static final int VIEW_STATE_ERROR = 1;
    public static final int VIEW_STATE_EMPTY = 2;
    public static final int VIEW_STATE_LOADING = 3;

    /**
     * The most recently added child; while it is still a ViewStub, its visibility is left alone.
     */
    private View contentView;
    private final ProgressBar loadingView;
    private final LinearLayout errorView;
    private final TextView errorText;
    private final Button retryButton;
    private final TextView emptyView;
    private int viewState = VIEW_STATE_CONTENT;

    public MultiStateView(Context context) {
        this(context, null);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadingView = new ProgressBar(context);
        errorView = new LinearLayout(context);
        errorView.setOrientation(LinearLayout.VERTICAL);
        errorView.setGravity(Gravity.CENTER);
        errorText = new TextView(context);
        errorText.setTextColor(Color.DKGRAY);
        errorText.setGravity(Gravity.CENTER);
        retryButton = new Button(context);
        retryButton.setText("Retry");
        errorView.addView(errorText);
        errorView.addView(retryButton);
        emptyView = new TextView(context);
        emptyView.setTextColor(Color.DKGRAY);
        emptyView.setGravity(Gravity.CENTER);
        addState(loadingView, LayoutParams.WRAP_CONTENT);
        addState(errorView, LayoutParams.MATCH_PARENT);
        addState(emptyView, LayoutParams.MATCH_PARENT);
        applyState();
    }

    private void addState(View view, int size) {
        // Calls the superclass directly, bypassing the override below, so these views never become
        // contentView. Index -1 appends.
        super.addView(view, -1, new LayoutParams(size, size, Gravity.CENTER));
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Every ViewGroup addView overload ends here, so a layout child, or the view an inflated
        // ViewStub puts in its place, replaces contentView.
        contentView = child;
        super.addView(child, index, params);
        // A content view added while another state is shown starts out hidden.
        applyState();
    }

    public void setViewState(int state) {
        viewState = state;
        applyState();
    }

    public void setRetryListener(OnClickListener listener) {
        retryButton.setOnClickListener(listener);
    }

    public void setErrorText(String message) {
        errorText.setText(message);
    }

    public void setEmptyText(String message) {
        emptyView.setText(message);
    }

    public void setProgressVisible(boolean visible) {
        // The bar stays visible while the state is LOADING, even when false is passed.
        // bringToFront draws it above the content. The next applyState resets it to the state's
        // own visibility.
        loadingView.setVisibility(visible || viewState == VIEW_STATE_LOADING ? VISIBLE : GONE);
        loadingView.bringToFront();
    }

    private void applyState() {
        // Making a ViewStub visible would inflate it, so a stub is skipped until its inflated view
        // is added.
        if (contentView != null && !(contentView instanceof ViewStub)) {
            contentView.setVisibility(viewState == VIEW_STATE_CONTENT ? VISIBLE : GONE);
        }
        loadingView.setVisibility(viewState == VIEW_STATE_LOADING ? VISIBLE : GONE);
        errorView.setVisibility(viewState == VIEW_STATE_ERROR ? VISIBLE : GONE);
        emptyView.setVisibility(viewState == VIEW_STATE_EMPTY ? VISIBLE : GONE);
    }
}
