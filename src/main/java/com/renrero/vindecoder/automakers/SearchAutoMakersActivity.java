/*
 * Screen where the user types an auto maker name, sees the matching makers in a list and opens
 * one. A search hides the entry form and shows the list. After a short delay it builds a fresh
 * adapter and a fresh SearchAutoMakersPresenter for the trimmed, lower-cased name. The presenter
 * reports back through the View callbacks, which toggle the progress overlay and deliver results
 * or errors. Tapping a row starts AutoMakerActivity with that maker's ID and name, and an empty
 * result brings the entry form back.
 */
package com.renrero.vindecoder.automakers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.renrero.vindecoder.R;
import com.renrero.vindecoder.activities.BaseActionBarActivity;
import com.renrero.vindecoder.automakers.automaker.AutoMakerActivity;
import com.renrero.vindecoder.utils.threadqueue.BackgroundThreadPool;
import com.renrero.vindecoder.utils.threadqueue.UiThreadQueue;
import com.renrero.vindecoder.viewmodels.AutoMakerViewModel;

import java.util.List;

public class SearchAutoMakersActivity extends BaseActionBarActivity implements SearchAutoMakersPresenter.View, SearchAutoMakersViewerAdapter.CallBack
{

    private AdView mAdMobAdView;

    private LinearLayoutManager mLinearLayoutManager;
    private RecyclerView mRecyclerView;
    private SearchAutoMakersViewerAdapter mAutoMakersViewerAdapter;
    /**
     * Current presenter. It is null before the first search and from the start of a refresh until
     * its delayed setup runs.
     */
    private SearchAutoMakersPresenter mAutoMakersPresenter = null;
    private RelativeLayout mProgressBar;
    private String TAG = SearchAutoMakersActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Plays the slide animation on entry; the same pair is played again when leaving through
        // the Up button.
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);

        setContentView(R.layout.activity_auto_makers);

        setTitle("Auto Makers");

        mProgressBar = (RelativeLayout) findViewById(R.id.layoutProgressBar);
        mRecyclerView = (RecyclerView) findViewById(R.id.view_list);
        mAdMobAdView = (AdView) findViewById(R.id.view_ad_mob);

        // The banner ad is requested once, when the screen is created, whether or not a search
        // follows.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdMobAdView.loadAd(adRequest);

        // This only configures the layout manager; refreshAdapter attaches it to the RecyclerView
        // when the first adapter is created.
        initLayoutManager();

        setupActionBar();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                // Up closes this screen rather than navigating to a parent, then plays the slide
                // animation for the exit.
                finish();
                overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Any exception is swallowed so keyboard handling never stops a search. A keyboard that is
     * already hidden stays hidden.
     */
    private void hideKeyboard()
    {
        try
        {
            InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE);

            inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        } catch (Exception ex)
        {

        }

    }

    private void setupActionBar()
    {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
        {
            // Show the Up button in the action bar.
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Click handler that finishes the activity without searching.
     */
    public void onCloseEnterMakerClicked(View view)
    {
        finish();
    }

    /**
     * Click handler that starts a search. The input is trimmed and lower-cased, so "  ABC "
     * becomes "abc". Blank input does nothing and leaves the form visible.
     */
    public void onSearchMakerClicked(View view)
    {
        EditText editText = (EditText) findViewById(R.id.txtMaker);

        String maker = editText.getText().toString();

        maker = maker.trim().toLowerCase();

        if (!maker.isEmpty())
        {
            LinearLayout enterMakerLayout = (LinearLayout) findViewById(R.id.layoutEnterMaker);
            RelativeLayout listViewLayout = (RelativeLayout) findViewById(R.id.layout_listview);
            // The form and the list swap visibility here, before any result arrives; onAttached
            // swaps them back if nothing is found.
            hideKeyboard();
            enterMakerLayout.setVisibility(View.GONE);
            listViewLayout.setVisibility(View.VISIBLE);
            refreshAdapter(maker);
        }
    }

    private void initLayoutManager()
    {
        mLinearLayoutManager = new LinearLayoutManager(getApplicationContext());

        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mLinearLayoutManager.setReverseLayout(false);
    }

    /**
     * Replaces any previous search. The old presenter is detached, which disables its UI queue,
     * and both references are cleared at once. The new adapter and presenter are built only after
     * a 300 ms delay on the main looper, so both fields stay null during that window.
     */
    public void refreshAdapter(String maker)
    {
        mAutoMakersViewerAdapter = null;

        if (mAutoMakersPresenter != null)
            mAutoMakersPresenter.detach();
        mAutoMakersPresenter = null;

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                mAutoMakersViewerAdapter = new SearchAutoMakersViewerAdapter(getApplicationContext(), SearchAutoMakersActivity.this);
                mRecyclerView.setLayoutManager(mLinearLayoutManager);
                mRecyclerView.setItemAnimator(new DefaultItemAnimator());
                mRecyclerView.setAdapter(mAutoMakersViewerAdapter);

                // The presenter is attached last, so its callbacks find mAutoMakersViewerAdapter
                // already assigned.
                mAutoMakersPresenter = new SearchAutoMakersPresenter(getApplicationContext(), new BackgroundThreadPool(), new UiThreadQueue(), maker);
                mAutoMakersPresenter.attach(SearchAutoMakersActivity.this);
            }
        }, 300);
    }

    /**
     * Receives the presenter's results. A non-empty list replaces the adapter's rows and scrolls
     * back to the top. A null or empty list restores the entry form and shows a toast, leaving the
     * user free to search again.
     */
    @Override
    public void onAttached(List<AutoMakerViewModel> autoMakerViewModels)
    {
        if (autoMakerViewModels != null && autoMakerViewModels.size() > 0)
        {
            mAutoMakersViewerAdapter.setViewModels(autoMakerViewModels);
            mRecyclerView.getLayoutManager().scrollToPosition(0);
        } else
        {
            LinearLayout enterMakerLayout = (LinearLayout) findViewById(R.id.layoutEnterMaker);
            RelativeLayout listViewLayout = (RelativeLayout) findViewById(R.id.layout_listview);

            enterMakerLayout.setVisibility(View.VISIBLE);
            listViewLayout.setVisibility(View.GONE);
            Toast.makeText(this, "No auto maker found.", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onError(String message)
    {
        // The presenter's message is not shown to the user; only a fixed debug line is logged
        // before the progress overlay is hidden.
        Log.d(TAG, "can't find maker");
        hideLoadingProgress();
    }

    @Override
    public void hideLoadingProgress()
    {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showLoadingProgress()
    {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAutoMakerClicked(AutoMakerViewModel autoMakerViewModel)
    {
        // The log shows the model fields, while the intent carries the make ID and make name under
        // the keys "makerId" and "makerName".
        Log.d(TAG, autoMakerViewModel.getModelName() + " " + autoMakerViewModel.getModelID());

        Intent intent = new Intent(this, AutoMakerActivity.class);
        intent.putExtra("makerId", autoMakerViewModel.getMakeID());
        intent.putExtra("makerName", autoMakerViewModel.getMakeName());

        startActivity(intent);
    }

}
