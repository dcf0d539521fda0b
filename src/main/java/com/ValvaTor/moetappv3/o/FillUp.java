/*
 * Collects the first page of the MOET form, checks that every field is filled, reads a location
 * and stores the farmer and the farm before FillUp2 opens. onCreate binds the views and loads the
 * province and variety spinners from DbHelper. Picking a province reloads the municipality spinner
 * with that province's list. The Next handler runs in a fixed order: validate, try GPS and then
 * the network provider for a fix, take the time, write the user, farm and straw rows through one
 * DbHelper, close it, then start FillUp2.
 */
package com.ValvaTor.moetappv3.o;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * First page of the MOET form: the farmer and the farm. It saves them as record "1" and opens
 * FillUp2, the page of the MOET readings and fertilizers.
 */
public class FillUp extends Activity {

	EditText farmerName, brgy, cpNum, prevYld, weight;
	Spinner province, municipality, nextVariety, prevVariety;
	RadioGroup season, cropEst, hybrid, straw;
	/**
	 * Created anew on each successful Next tap, so it is null until the first one.
	 */
	AppLocationService appLocationService;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fill_up);
		farmerName = (EditText) findViewById(R.id.farmerName);
		brgy = (EditText) findViewById(R.id.brgy);
		cpNum = (EditText) findViewById(R.id.cpNum);
		prevYld = (EditText) findViewById(R.id.prevYld);
		weight = (EditText) findViewById(R.id.weight);
		province = (Spinner) findViewById(R.id.province);
		municipality = (Spinner) findViewById(R.id.municipality);
		nextVariety = (Spinner) findViewById(R.id.nextVariety);
		prevVariety = (Spinner) findViewById(R.id.prevVariety);
		season = (RadioGroup) findViewById(R.id.season);
		cropEst = (RadioGroup) findViewById(R.id.cropEst);
		hybrid = (RadioGroup) findViewById(R.id.hybrid);
		straw = (RadioGroup) findViewById(R.id.straw);

		// Only the provinces and varieties load here; the municipalities wait for a province to be
		// selected.
		DbHelper mydb = new DbHelper(getApplicationContext());
		province.setAdapter(spinnerAdapter(mydb.getAllProvince()));
		// The varieties start with the "Select Variety" prompt at position 0.
		nextVariety.setAdapter(spinnerAdapter(mydb.getAllNames()));
		prevVariety.setAdapter(spinnerAdapter(mydb.getAllNames()));
		// A spinner reports its initial selection once it is laid out, so the first province's
		// municipalities load without a tap.
		province.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				DbHelper mydb = new DbHelper(getApplicationContext());
				// Replaces the whole municipality adapter, so a municipality chosen under an
				// earlier province is dropped along with the old list.
				municipality.setAdapter(spinnerAdapter(mydb.getMunList(parent
						.getItemAtPosition(position).toString())));
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}

	/**
	 * Shared by all four spinners so their dropdowns look the same; the list is passed straight to
	 * the adapter, not copied.
	 */
	private ArrayAdapter<String> spinnerAdapter(List<String> items) {
		return new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, items);
	}

	/**
	 * Click handler for the Next button, taking the View as a layout onClick method does. Nothing
	 * is saved unless every check passes.
	 */
	public void next(View view) {
		String name = farmerName.getText().toString();
		String brgyS = brgy.getText().toString();
		String num = cpNum.getText().toString();
		String yld = prevYld.getText().toString();
		String weightS = weight.getText().toString();
		// A position below 1 rejects both "nothing selected" (-1) and the prompt at 0. The
		// municipality is null when the province's list is empty, and a RadioGroup reports -1 when
		// none of its buttons is checked.
		if (name.equals("") || brgyS.equals("") || num.equals("") || yld.equals("")
				|| weightS.equals("") || municipality.getSelectedItem() == null
				|| nextVariety.getSelectedItemPosition() < 1
				|| prevVariety.getSelectedItemPosition() < 1
				|| season.getCheckedRadioButtonId() == -1 || cropEst.getCheckedRadioButtonId() == -1
				|| hybrid.getCheckedRadioButtonId() == -1 || straw.getCheckedRadioButtonId() == -1) {
			Toast.makeText(getApplicationContext(), "Please Fill-Up All Information!",
					Toast.LENGTH_SHORT).show();
			// Returns before any location read or database write, so an incomplete form leaves the
			// stored record untouched.
			return;
		}

		// Without a location (no provider, no fix or no permission) "0" is saved.
		String lat = "0";
		String longi = "0";
		// The catch covers the SecurityException the location calls throw without permission, and
		// any other failure; either way the "0" defaults are kept.
		try {
			appLocationService = new AppLocationService(this);
			Location location = appLocationService.getLocation(LocationManager.GPS_PROVIDER);
			if (location == null) {
				// The network provider is asked only when GPS returns null, because it is off or
				// has no last fix.
				location = appLocationService.getLocation(LocationManager.NETWORK_PROVIDER);
			}
			if (location != null) {
				lat = String.valueOf(location.getLatitude());
				longi = String.valueOf(location.getLongitude());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// One Calendar snapshot is used for the date, hour and minute so they agree. At 14:05 it
		// gives hour "14" and minute "5", since String.valueOf does not pad.
		Calendar now = Calendar.getInstance();
		String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now.getTime());

		DbHelper mydb = new DbHelper(getApplicationContext());
		mydb.saveUserData(name, brgyS, municipality.getSelectedItem().toString(),
				province.getSelectedItem().toString(), lat, longi, date,
				String.valueOf(now.get(Calendar.HOUR_OF_DAY)),
				String.valueOf(now.get(Calendar.MINUTE)), num);
		// Each RadioGroup is turned into a stored code: any group not on wet season saves "Dry
		// Season", direct establishment saves the factor "0.8" against "1" for transplanting, and
		// hybrid saves "1" or "0".
		mydb.saveFarmData(name, nextVariety.getSelectedItem().toString(),
				prevVariety.getSelectedItem().toString(), yld, weightS,
				season.getCheckedRadioButtonId() == R.id.wetSeason ? "Wet Season" : "Dry Season",
				cropEst.getCheckedRadioButtonId() == R.id.transplanting ? "1" : "0.8",
				hybrid.getCheckedRadioButtonId() == R.id.hybridYes ? "1" : "0");
		mydb.saveStrawIncData(straw.getCheckedRadioButtonId() == R.id.strawYes ? "1" : "0");
		// Closed before FillUp2 starts, so the next page opens its own helper on the saved rows.
		mydb.close();
		startActivity(new Intent(this, FillUp2.class));
	}
}
