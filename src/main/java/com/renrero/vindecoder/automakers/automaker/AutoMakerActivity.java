/*
 * Shows one automaker on a three-tab screen, driven by a bottom navigation bar. onCreate reads the
 * maker id and name from the launching intent. It passes the id as text to the vehicle-types
 * fragment and the name to the other two. All three fragments share one container and are swapped
 * by hiding and showing rather than replacing, so showFragment depends on mCurrentFragment naming
 * the visible one. A banner ad is loaded, and slide animations play on entry and on finish.
 */
package com.renrero.vindecoder.automakers.automaker;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.renrero.vindecoder.R;
import com.renrero.vindecoder.activities.BaseActionBarActivity;

public class AutoMakerActivity extends BaseActionBarActivity {

    private AdView mAdMobAdView;
    private DetailsFragment mDetailsFragment;
    private VehicleTypesFragment mVehicleTypesFragment;
    private WMIForManufacturerFragment mWmiForManufacturerFragment;
    /**
     * This is the fragment showFragment hides before showing the next, so it must be set before
     * any tab can be chosen.
     */
    private Fragment mCurrentFragment;
    /**
     * Stays 0 when the intent has no extras, and getInt also gives 0 for a missing key, so the
     * vehicle-types fragment then receives "0".
     */
    private int mMakerId;
    /**
     * Null if the intent has no extras; with extras but no "makerName" key it becomes the empty
     * string.
     */
    private String mMakerName;

    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            // Each of the three menu ids maps to one fragment and one title. Returning true lets
            // the bar mark the item selected, while any other id returns false and leaves the
            // selection unchanged.
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    showFragment(mWmiForManufacturerFragment);
                    setTitle("World Manufacturer Identifier");
                    return true;
                case R.id.navigation_dashboard:
                    showFragment(mVehicleTypesFragment);
                    setTitle("Vehicle Types");
                    return true;
                case R.id.navigation_notifications:
                    showFragment(mDetailsFragment);
                    setTitle("Details");
                    return true;
            }
            return false;
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
        setContentView(R.layout.activity_auto_maker);
        BottomNavigationView navigation = (BottomNavigationView) findViewById(R.id.nav_view);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        setupActionBar();

        if (getIntent().getExtras() != null) {
            mMakerId = getIntent().getExtras().getInt("makerId");
            mMakerName = getIntent().getExtras().getString("makerName","");
        }

        // This is the title of the WMI tab, the tab shown on first creation.
        setTitle("World Manufacturer Identifier");
        // The id travels as a string, so 987 becomes "987".
        // A recreated screen gets its fragments back from the fragment manager under their tags.
        boolean restored = savedInstanceState != null;
        mVehicleTypesFragment = restored ? (VehicleTypesFragment) getSupportFragmentManager().findFragmentByTag("types") : VehicleTypesFragment.newInstance("" + mMakerId);
        mWmiForManufacturerFragment = restored ? (WMIForManufacturerFragment) getSupportFragmentManager().findFragmentByTag("wmi") : WMIForManufacturerFragment.newInstance(mMakerName);
        mDetailsFragment = restored ? (DetailsFragment) getSupportFragmentManager().findFragmentByTag("details") : DetailsFragment.newInstance(mMakerName);

        // This runs only on first creation. All three fragments are stacked in R.id.content under
        // the tags the restore branch looks up, and only the WMI fragment is visible.
        if (!restored) getSupportFragmentManager().beginTransaction()
                .add(R.id.content, mWmiForManufacturerFragment,"wmi")
                .add(R.id.content, mVehicleTypesFragment,"types")
                .add(R.id.content, mDetailsFragment,"details")
                .show(mWmiForManufacturerFragment)
                .hide(mVehicleTypesFragment)
                .hide(mDetailsFragment)
                .commit();

        // Must name the visible fragment, because showFragment hides this one before showing the
        // next. New fragments are not hidden yet, so the first is taken; restored ones keep their tab.
        mCurrentFragment = !mWmiForManufacturerFragment.isHidden() ? mWmiForManufacturerFragment
                : !mVehicleTypesFragment.isHidden() ? mVehicleTypesFragment : mDetailsFragment;
        mAdMobAdView = (AdView) findViewById(R.id.adView);
        // Builds a request that registers one device as a test device, then loads it into the
        // banner from the layout.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("0196DAE71C7E8D143621A9C6194A76CF").build();
        mAdMobAdView.loadAd(adRequest);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // The up arrow, enabled in setupActionBar, closes this screen instead of navigating to
            // a parent.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
    }

    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        // Null when the theme supplies no action bar, in which case no up arrow is shown.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Swaps tabs in one transaction. For example, with WMI visible, choosing Details hides WMI,
     * shows Details and records Details as current. Choosing the tab already shown hides and
     * re-shows the same fragment, so it stays visible; a null fragment changes nothing.
     */
    private void showFragment(final Fragment fragment) {
        if (fragment != null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .hide(mCurrentFragment)
                    .show(fragment)
                    .commit();
            mCurrentFragment = fragment;
        }
    }

}
