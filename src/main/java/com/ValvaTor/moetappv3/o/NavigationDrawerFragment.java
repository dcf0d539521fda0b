/*
 * Shows the drawer list of five sections and turns each tap, and the first start, into a callback
 * to the host activity. Every selection goes through selectItem, which checks the row, closes the
 * drawer when setUp has supplied one, and passes the list position on. The host must implement
 * NavigationDrawerCallbacks, since onAttach casts it, and must call setUp with its DrawerLayout
 * before the drawer can be closed or queried.
 */
package com.ValvaTor.moetappv3.o;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The drawer panel of MainActivity: a list of the five sections. A tap closes the drawer and
 * reports the position to the activity, which turns it into a section number.
 */
public class NavigationDrawerFragment extends Fragment {

	/**
	 * Implemented by the host activity; it receives the raw list position 0 to 4.
	 */
	public interface NavigationDrawerCallbacks {
		void onNavigationDrawerItemSelected(int position);
	}

	private NavigationDrawerCallbacks mCallbacks;
	private DrawerLayout mDrawerLayout;
	private ListView mDrawerListView;
	private View mFragmentContainerView;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Throws ClassCastException if the host activity does not implement
		// NavigationDrawerCallbacks.
		mCallbacks = (NavigationDrawerCallbacks) activity;
	}

	/**
	 * onCreate runs before onCreateView and before the host can call setUp, so the selectItem(0)
	 * here finds both the list and the layout null and only reports position 0.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Position 0 is home, so the home section attaches when the activity starts.
		selectItem(0);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mDrawerListView = (ListView) inflater.inflate(
				R.layout.fragment_navigation_drawer, container, false);
		// The label order fixes the positions: 0 home, 1 about, 2 data log, 3 credits, 4 exit.
		mDrawerListView.setAdapter(new ArrayAdapter<String>(getActivity(),
				android.R.layout.simple_list_item_activated_1, new String[] {
						getString(R.string.home), getString(R.string.about),
						getString(R.string.data_log), getString(R.string.credits),
						getString(R.string.exit) }));
		mDrawerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				selectItem(position);
			}
		});
		return mDrawerListView;
	}

	/**
	 * Until this is called, mDrawerLayout is null: isDrawerOpen returns false and selectItem
	 * leaves the drawer as it is.
	 */
	public void setUp(int fragmentId, DrawerLayout drawerLayout) {
		mFragmentContainerView = getActivity().findViewById(fragmentId);
		mDrawerLayout = drawerLayout;
	}

	public boolean isDrawerOpen() {
		return mDrawerLayout != null && mDrawerLayout.isDrawerOpen(mFragmentContainerView);
	}

	/**
	 * Each view step is guarded because this also runs from onCreate, before either view exists;
	 * the callback always runs.
	 */
	private void selectItem(int position) {
		if (mDrawerListView != null) {
			mDrawerListView.setItemChecked(position, true);
		}
		if (mDrawerLayout != null) {
			mDrawerLayout.closeDrawer(mFragmentContainerView);
		}
		mCallbacks.onNavigationDrawerItemSelected(position);
	}
}
