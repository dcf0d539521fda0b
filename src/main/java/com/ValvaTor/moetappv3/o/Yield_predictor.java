/*
 * Fills a spinner with the stored variety names and, for each pick other than the prompt, shows
 * that variety's name, average yield and maximum yield on three lines. Each pick runs three
 * DbHelper lookups keyed by the spinner's text, so the displayed label must be the key the
 * database expects.
 */
package com.ValvaTor.moetappv3.o;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Shows the average and maximum yield stored for the variety the user picks.
 */
public class Yield_predictor extends Activity {

	Spinner variety;
	TextView yieldInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_yield_predictor);
		variety = (Spinner) findViewById(R.id.variety);
		yieldInfo = (TextView) findViewById(R.id.yieldInfo);

		DbHelper mydb = new DbHelper(getApplicationContext());
		// This is the same list FillUp uses for its variety spinners, so the "Select Variety"
		// prompt sits at position 0 here too.
		variety.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_dropdown_item, mydb.getAllNames()));
		variety.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Position 0 is the "Select Variety" prompt, which has no yields.
				if (position == 0) {
					yieldInfo.setText("");
				} else {
					DbHelper mydb = new DbHelper(getApplicationContext());
					// The label is used as the lookup key. Picking "NSIC Rc160" shows its variety
					// name, then "Average yield: 5.6 t/ha", then "Maximum yield: 8.3 t/ha".
					String code = parent.getItemAtPosition(position).toString();
					yieldInfo.setText(mydb.getVarietyName(code) + "\nAverage yield: "
							+ mydb.getAverageYield(code) + " t/ha\nMaximum yield: "
							+ mydb.getMaxYield(code) + " t/ha");
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}
}
