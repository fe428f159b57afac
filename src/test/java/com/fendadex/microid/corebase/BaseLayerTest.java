package com.fendadex.microid.corebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.fendadex.microid.corecommon.widget.MultiStateView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import rx.subjects.PublishSubject;

@RunWith(RobolectricTestRunner.class)
public class BaseLayerTest {

    public static class Screen extends ViewStubActivity {
        final List<String> calls = new ArrayList<>();

        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(android.R.layout.simple_list_item_1);
        }

        @Override protected void initDependencies() { calls.add("inject"); }
        @Override protected void initViews() { calls.add("views:" + (findViewById(android.R.id.text1) != null)); }
        @Override protected void onReady() { calls.add("ready"); }
        @Override protected void onRetry() { calls.add("retry"); }
        @Override protected void destroyPresenter() { calls.add("destroy"); }
    }

    static class Presenter extends BasePresenter<BaseView> {
        final List<String> results = new ArrayList<>();

        void load(PublishSubject<String> source) {
            addToSubscription(source.subscribe(r -> {
                if (showContent()) results.add(r);
            }));
        }
    }

    @Test
    public void screenInflatesItsContentIntoTheStubAndRunsItsStepsInOrder() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        assertEquals("[inject, views:true, ready]", screen.calls.toString());
        screen.setTitle("Title");
        assertEquals("Title", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void errorShowsItsMessageAndRetryReachesOnRetry() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        MultiStateView states = screen.findViewById(R.id.multi_state_view);
        View content = screen.findViewById(android.R.id.text1);

        screen.showError("No network");
        assertEquals(View.GONE, content.getVisibility());
        View retry = findText(states, "Retry");
        assertNotNull(findText(states, "No network"));
        retry.performClick();
        assertTrue(screen.calls.contains("retry"));

        screen.showContent();
        assertEquals(View.VISIBLE, content.getVisibility());
    }

    @Test
    public void resultsReachTheViewOnlyWhileAttached() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        Presenter presenter = new Presenter();
        PublishSubject<String> source = PublishSubject.create();
        presenter.attachView(screen);
        presenter.load(source);
        source.onNext("first");
        presenter.detachView();
        source.onNext("dropped");
        assertFalse(source.hasObservers());

        presenter.attachView(screen);
        PublishSubject<String> again = PublishSubject.create();
        presenter.load(again);
        again.onNext("second");
        assertEquals("[first, second]", presenter.results.toString());
    }

    private static View findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
